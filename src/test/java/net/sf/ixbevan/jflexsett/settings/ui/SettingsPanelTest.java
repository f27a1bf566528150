/*
 * Checks three things on SettingsPanel: the layout it builds, how initializeSettings puts each
 * setting's value into its widget, and how saveSettings reads the values back. It uses one widget
 * of each handled kind plus a custom ISettingsComponent. JUnit makes a new instance for each test
 * method, so the widget fields and the all array never carry edits from one test into another.
 */
package net.sf.ixbevan.jflexsett.settings.ui;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.*;

import org.junit.Test;

import net.sf.dc.console.components.NumberField;
import net.sf.dc.console.components.ReportTextPositionCombo;
import net.sf.dc.console.components.ShortTextField;
import net.sf.ixbevan.jflexsett.settings.Setting;
import net.sf.ixbevan.jflexsett.settings.SettingsGroup;

public class SettingsPanelTest
{
  /**
   * The smallest ISettingsComponent possible. The tests read and write its package-visible oValue
   * directly, to see that values pass through setValue and getValue.
   */
  private static class Custom extends JComponent implements ISettingsComponent
  {
    Object oValue;

    public void setValue(Object oValue)
    {
      this.oValue = oValue;
    }

    public Object getValue()
    {
      return oValue;
    }
  }

  private JTextField text = new JTextField();
  private JPasswordField password = new JPasswordField();
  private ReportTextPositionCombo position = new ReportTextPositionCombo();
  private JComboBox combo = new JComboBox(new String[] { "a", "b" });
  private JEditorPane editor = new JEditorPane();
  private JCheckBox check = new JCheckBox();
  private JColorChooser chooser = new JColorChooser();
  private JTextArea area = new JTextArea();
  private Custom custom = new Custom();

  /**
   * The order here matches the expected array in saveSettingsStoresEachValue.
   */
  private Setting[] all = { setting(text, "t"), setting(password, "p"), setting(position, "Right"),
      setting(combo, "b"), setting(editor, "e"), setting(check, Boolean.TRUE),
      setting(chooser, Color.RED), setting(area, "a"), setting(custom, "c") };

  private static Setting setting(JComponent component, Object oValue)
  {
    // Type 0 keeps values as given, and the setting is shown with a label.
    return new Setting("Label", "Help", component, oValue, 0, true, true);
  }

  private static SettingsPanel panel(Setting... settings)
  {
    Map map = new LinkedHashMap();
    for (Setting s : settings)
    {
      // Setting does not override equals or hashCode, so each key is the object itself; passing
      // the same setting twice gives one entry, and the entries keep argument order.
      map.put(s, s);
    }
    return new SettingsPanel(new SettingsGroup("Server", "server", map));
  }

  @Test
  public void buildsOneRowPerShownSetting()
  {
    ShortTextField host = new ShortTextField();
    NumberField port = new NumberField();
    // The hidden setting adds nothing, and the unlabelled check adds only itself, so 2 + 0 + 2 + 1
    // gives the five components expected below.
    SettingsPanel panel = panel(new Setting("Host", "The host", host, "h", 0, true, true),
        new Setting("Hidden", "", text, "x", 0, false, true),
        new Setting("Port", "The port", port, "1", 1, true, true),
        new Setting("Check", "", check, Boolean.TRUE, 0, true, false));

    Component[] components = panel.getComponents();
    assertEquals(5, components.length);
    assertEquals("Host", ((JLabel) components[0]).getText());
    assertEquals("The host", ((JLabel) components[0]).getToolTipText());
    assertSame(host, components[1]);
    assertEquals("Port", ((JLabel) components[2]).getText());
    assertSame(port, components[3]);
    assertSame(check, components[4]);

    GridBagLayout layout = (GridBagLayout) panel.getLayout();
    GridBagConstraints gbc = layout.getConstraints(port);
    // The hidden setting takes no row, so the port lands at column 1, row 1, not row 2.
    assertEquals(Arrays.asList(1, 1), Arrays.asList(gbc.gridx, gbc.gridy));
    gbc = layout.getConstraints(check);
    // With no label, the check box starts at column 0 and fills its cell both ways.
    assertEquals(Arrays.asList(0, 2, GridBagConstraints.BOTH),
        Arrays.asList(gbc.gridx, gbc.gridy, gbc.fill));

    assertEquals(new Dimension(200, 20), host.getPreferredSize());
    assertEquals(new Dimension(200, 20), port.getPreferredSize());
    // The panel comes back hidden, so callers must make it visible, as the example does.
    assertFalse(panel.isVisible());
    assertEquals("Server", panel.toString());
    assertEquals("server", panel.getHelpIndex());
  }

  @Test
  public void initializeSettingsShowsEachValue()
  {
    panel(all).initializeSettings();

    assertEquals("t", text.getText());
    // getPassword returns a char array, so it is turned into a String for the comparison.
    assertEquals("p", new String(password.getPassword()));
    assertEquals("Right", position.getValue());
    assertEquals("b", combo.getSelectedItem());
    assertEquals("e", editor.getText());
    assertTrue(check.isSelected());
    assertEquals(Color.RED, chooser.getColor());
    assertEquals("a", area.getText());
    assertEquals("c", custom.oValue);
  }

  @Test
  public void saveSettingsStoresEachValue()
  {
    // Every widget except the check box gets a value that differs from its setting's starting
    // value, so each passing assertion shows that saveSettings read the widget.
    text.setText("T");
    password.setText("P");
    position.setSelectedItem("Centre");
    combo.setSelectedItem("a");
    editor.setText("E");
    check.setSelected(true);
    chooser.setColor(Color.BLUE);
    area.setText("A");
    custom.oValue = "C";
    NumberField number = new NumberField();
    number.setText("42");
    // With type 1 and a starting value of "1", the test expects the field text "42" to be saved as
    // Integer 42.
    Setting integer = new Setting("Port", "", number, "1", 1, true, true);
    // A JPanel is no handled widget type, so the value "kept" is expected to stay untouched.
    Setting unhandled = setting(new JPanel(), "kept");
    panel(all).saveSettings();
    panel(integer, unhandled).saveSettings();

    assertArrayEquals(
        new Object[] { "T", "P", "Centre", "a", "E", Boolean.TRUE, Color.BLUE, "A", "C" },
        Arrays.stream(all).map(Setting::getValue).toArray());
    assertEquals(Integer.valueOf(42), integer.getValue());
    assertEquals("kept", unhandled.getValue());

    number.setText("x");
    // Non-numeric text under type 1 is expected to surface as NumberFormatException from
    // saveSettings.
    assertThrows(NumberFormatException.class, () -> panel(integer).saveSettings());
  }
}
