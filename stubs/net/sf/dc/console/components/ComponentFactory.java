// Stand-in for the console's ComponentFactory, which no registry serves: only what SettingsPanel calls.
package net.sf.dc.console.components;

import javax.swing.JLabel;

public class ComponentFactory
{
  public static JLabel getLabel(String sText)
  {
    return new JLabel(sText);
  }
}
