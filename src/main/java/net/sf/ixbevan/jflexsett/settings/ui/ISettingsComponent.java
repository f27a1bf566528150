/*
 * Lets a custom editor component exchange its setting value with SettingsPanel.
 */
package net.sf.ixbevan.jflexsett.settings.ui;

public interface ISettingsComponent
{
  public void setValue(Object oValue);

  public Object getValue();
}
