/*
 * Ties a name and a help index to a map of settings for one panel. The map is stored as passed,
 * not copied, so the caller and the panel share the same Setting objects. The panel's own toString
 * returns this name.
 */
package net.sf.ixbevan.jflexsett.settings;

import java.util.Map;

/**
 * A named group of settings, shown together on one SettingsPanel.
 */
public class SettingsGroup
{
  private String sName;

  private String sHelpIndex;

  private Map settings;

  /**
   * @param settings
   *          The settings as the map's values; the panel's rows follow its iteration order
   */
  public SettingsGroup(String sName, String sHelpIndex, Map settings)
  {
    this.sName = sName;
    this.sHelpIndex = sHelpIndex;
    this.settings = settings;
  }

  public Map getSettings()
  {
    return settings;
  }

  public String getHelpIndex()
  {
    return sHelpIndex;
  }

  @Override
  public String toString()
  {
    return sName;
  }
}
