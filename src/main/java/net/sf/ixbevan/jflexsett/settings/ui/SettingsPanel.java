/*
 * Builds a Swing form for one settings group. The constructor lays out a row for each setting
 * meant for the user and records in htComponents which component edits which setting.
 * initializeSettings copies each setting's value into its component, and saveSettings reads the
 * components back. Both choose how to read or write by the component's Swing type, with
 * ISettingsComponent as the hook for custom editors. The panel starts hidden, so the caller must
 * show it.
 */
package net.sf.ixbevan.jflexsett.settings.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;

import net.sf.dc.console.components.ComponentFactory;
import net.sf.dc.console.components.Layout;
import net.sf.dc.console.components.NumberField;
import net.sf.dc.console.components.ReportTextPositionCombo;
import net.sf.dc.console.components.ShortTextField;
import net.sf.ixbevan.jflexsett.settings.Setting;
import net.sf.ixbevan.jflexsett.settings.SettingsGroup;

/**
 * The panel used to hold user interface components.
 * 
 * @see Setting
 */
public class SettingsPanel extends JPanel
{
  private SettingsGroup group;

  /**
   * Maps each shown Setting to the component that edits it. It is filled once in buildPanel and
   * walked by both initializeSettings and saveSettings. As a Hashtable it rejects null, so
   * getUIComponent must return a component.
   */
  private Hashtable htComponents = new Hashtable();

  public SettingsPanel(SettingsGroup group)
  {
    this.group = group;
    buildPanel(group.getSettings());
  }

  /**
   * Representation of the help index to the given help.
   * 
   * @return The name of help index for this settings panel
   */
  public String getHelpIndex()
  {
    return group.getHelpIndex();
  }

  /**
   * Build this panel and add the user interface components.
   * 
   * @param map
   *          A map of settings to use to build the panel
   */
  private void buildPanel(Map map)
  {

    // Grid row of the next entry. It grows only for shown settings, so hidden ones leave no empty
    // rows.
    int iRow = 0;

    setLayout(Layout.getGBL());

    Iterator i = map.values().iterator();

    while (i.hasNext())
    {
      Setting s = (Setting) i.next();
      if (s.showToUser())
      {
        JLabel l = ComponentFactory.getLabel(s.getLabelText());

        JComponent component = s.getUIComponent();

        // Gives short text and number fields a fixed 200 by 20 size. Any exception from sizing is
        // ignored and layout carries on.
        if (component instanceof ShortTextField || component instanceof NumberField)
        {
          try
          {
            component.setMinimumSize(new Dimension(200, 20));
            component.setPreferredSize(new Dimension(200, 20));
          }
          catch (Exception exception)
          {
          }
        }

        htComponents.put(s, component);

        // With a label, the label takes column 0 and the component takes column 1, filling across.
        // Without one, the component sits alone in column 0 and fills both ways.
        if (s.displayLabel())
        {
          l.setToolTipText(s.getHelpText());

          add(l, Layout.getGBC(0, iRow, 1, 1, 1.0d, 1.0d, GridBagConstraints.NORTHWEST,
              GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

          add(component, Layout.getGBC(1, iRow, 1, 1, 1.0d, 1.0d, GridBagConstraints.NORTHEAST,
              GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        }
        else
        {
          add(component, Layout.getGBC(0, iRow, 1, 1, 1.0d, 1.0d, GridBagConstraints.NORTHWEST,
              GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        }

        iRow++;

      }

    }

    setBorder(new EtchedBorder());

    // Left hidden here, so whoever owns the panel must call setVisible(true) to show it.
    setVisible(false);

  }

  /**
   * A textual representation of this panel.
   * 
   * @return A string representation of this panel.
   */
  @Override
  public String toString()
  {
    return group.toString();
  }

  /**
   * Initialize the various user interface components with the setting's current
   * value.
   */
  public void initializeSettings()
  {

    // The key order of the Hashtable is unspecified, which does no harm because each setting is
    // handled on its own.
    Enumeration e = htComponents.keys();

    while (e.hasMoreElements())
    {
      Setting s = (Setting) e.nextElement();
      Component c = (Component) htComponents.get(s);

      Object oValue = s.getValue();

      // JPasswordField is tested before JTextField because it is a subclass, and the JTextField
      // branch would otherwise take it.
      if (c instanceof JPasswordField)
      {
        ((JPasswordField) c).setText(oValue.toString());
      }
      else if (c instanceof JTextField)
      {
        ((JTextField) c).setText(oValue.toString());
      }
      else if (c instanceof ReportTextPositionCombo)
      {
        ((ReportTextPositionCombo) c).setValue(oValue);
      }
      else if (c instanceof JComboBox)
      {
        ((JComboBox) c).setSelectedItem(oValue);
      }
      else if (c instanceof JEditorPane)
      {
        ((JEditorPane) c).setText(oValue.toString());
      }
      else if (c instanceof JCheckBox)
      {
        // The setting's value must be a Boolean here, and a Color for a colour chooser below, or
        // the cast fails.
        boolean bValue = ((Boolean) oValue).booleanValue();
        ((JCheckBox) c).setSelected(bValue);
      }
      else if (c instanceof JColorChooser)
      {
        Color cValue = (Color) oValue;
        ((JColorChooser) c).setColor(cValue);
      }
      else if (c instanceof JTextArea)
      {
        ((JTextArea) c).setText(oValue.toString());
      }
      else if (c instanceof ISettingsComponent)
      {
        ((ISettingsComponent) c).setValue(oValue);
      }
    }
  }

  /**
   * Take the values from the various user interface components on this panel
   * and save them to the settings within this panel.
   */
  public void saveSettings()
  {

    Enumeration e = htComponents.keys();

    while (e.hasMoreElements())
    {
      // Stays null when no branch knows the component, so the null check below leaves such a
      // setting unchanged.
      Object oValue = null;

      Setting s = (Setting) e.nextElement();
      Component c = (Component) htComponents.get(s);

      if (c instanceof JPasswordField)
      {
        // getPassword yields a char array, so it is wrapped in a new String.
        oValue = new String(((JPasswordField) c).getPassword());
      }
      else if (c instanceof JTextField)
      {
        oValue = ((JTextField) c).getText();
      }
      else if (c instanceof ReportTextPositionCombo)
      {
        // Stores the string form of the combo's value rather than the value itself.
        oValue = ((ReportTextPositionCombo) c).getValue().toString();
      }
      else if (c instanceof JComboBox)
      {
        oValue = ((JComboBox) c).getSelectedItem();
      }
      else if (c instanceof JEditorPane)
      {
        oValue = ((JEditorPane) c).getText();
      }
      else if (c instanceof JCheckBox)
      {
        oValue = new Boolean(((JCheckBox) c).isSelected());
      }
      else if (c instanceof JColorChooser)
      {
        oValue = ((JColorChooser) c).getColor();
      }
      else if (c instanceof JTextArea)
      {
        oValue = ((JTextArea) c).getText();
      }
      else if (c instanceof ISettingsComponent)
      {
        oValue = ((ISettingsComponent) c).getValue();
      }

      // Data type 1 holds an integer value
      if (s.getDataType() == 1)
      {
        // Parses the value collected above, so the component must have produced a String. For
        // example, "42" is saved as Integer 42, while non-digit text throws NumberFormatException.
        oValue = new Integer(Integer.parseInt((String) oValue));
      }

      if (oValue != null)
      {
        s.setValue(oValue);
      }

    }

  }

}
