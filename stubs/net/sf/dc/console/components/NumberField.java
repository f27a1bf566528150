// Stand-in for the console's NumberField, which no registry serves: a plain text field.
package net.sf.dc.console.components;

import javax.swing.JTextField;

public class NumberField extends JTextField
{
}
