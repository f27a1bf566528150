// Stand-in for the console's ShortTextField, which no registry serves: a plain text field.
package net.sf.dc.console.components;

import javax.swing.JTextField;

public class ShortTextField extends JTextField
{
}
