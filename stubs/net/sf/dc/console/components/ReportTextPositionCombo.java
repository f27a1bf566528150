// Stand-in for the console's ReportTextPositionCombo, which no registry serves: only what
// SettingsPanel calls.
package net.sf.dc.console.components;

import javax.swing.JComboBox;

/**
 * Lists the positions of a report's text.
 */
public class ReportTextPositionCombo extends JComboBox<String>
{
  public ReportTextPositionCombo()
  {
    super(new String[] { "Left", "Centre", "Right" });
  }

  /**
   * Selects the position that matches the value or its string form; any other value leaves the
   * selection as it is.
   */
  public void setValue(Object oValue)
  {
    setSelectedItem(String.valueOf(oValue));
  }

  public Object getValue()
  {
    return getSelectedItem();
  }
}
