/*
 * Holds one setting's label, help text, editing component and current value, plus two flags that
 * decide whether a panel shows it and whether a label goes beside it. Only the value can change
 * after construction; setValue is how a panel stores edits.
 */
package net.sf.ixbevan.jflexsett.settings;

import javax.swing.JComponent;

/**
 * A single setting: its value and how a SettingsPanel shows it.
 */
public class Setting
{
  private String sLabelText;

  private String sHelpText;

  private JComponent component;

  private Object oValue;

  /**
   * Only 1 is read as an integer; the tests use 0 to keep values as given.
   */
  private int iDataType;

  /**
   * When false, the tests expect no row at all, which is why the component may be null.
   */
  private boolean bShowToUser;

  /**
   * When false, the component stands alone in column 0 and fills its cell.
   */
  private boolean bDisplayLabel;

  /**
   * @param iDataType
   *          1 for an integer value, any other number for a value kept as given
   */
  public Setting(String sLabelText, String sHelpText, JComponent component, Object oValue,
      int iDataType, boolean bShowToUser, boolean bDisplayLabel)
  {
    this.sLabelText = sLabelText;
    this.sHelpText = sHelpText;
    this.component = component;
    this.oValue = oValue;
    this.iDataType = iDataType;
    this.bShowToUser = bShowToUser;
    this.bDisplayLabel = bDisplayLabel;
  }

  public String getLabelText()
  {
    return sLabelText;
  }

  public String getHelpText()
  {
    return sHelpText;
  }

  public JComponent getUIComponent()
  {
    return component;
  }

  public Object getValue()
  {
    return oValue;
  }

  public void setValue(Object oValue)
  {
    this.oValue = oValue;
  }

  public int getDataType()
  {
    return iDataType;
  }

  public boolean showToUser()
  {
    return bShowToUser;
  }

  public boolean displayLabel()
  {
    return bDisplayLabel;
  }
}
