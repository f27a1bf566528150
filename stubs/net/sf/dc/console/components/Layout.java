// Stand-in for the console's Layout, which no registry serves: only what SettingsPanel calls.
package net.sf.dc.console.components;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public class Layout
{
  public static GridBagLayout getGBL()
  {
    return new GridBagLayout();
  }

  public static GridBagConstraints getGBC(int iX, int iY, int iWidth, int iHeight, double dWeightX,
      double dWeightY, int iAnchor, int iFill, Insets insets, int iPadX, int iPadY)
  {
    return new GridBagConstraints(iX, iY, iWidth, iHeight, dWeightX, dWeightY, iAnchor, iFill,
        insets, iPadX, iPadY);
  }
}
