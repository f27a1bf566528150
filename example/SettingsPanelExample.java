/*
 * Builds six settings in insertion order and shows them in a SettingsPanel on the Swing event
 * thread. A Save button then calls saveSettings and prints each setting's label, value and the
 * value's runtime class. The group and the button's listener share the same map, so the listener
 * prints whatever saveSettings left in those same Setting objects.
 */
import java.awt.BorderLayout;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import net.sf.dc.console.components.NumberField;
import net.sf.dc.console.components.ReportTextPositionCombo;
import net.sf.dc.console.components.ShortTextField;
import net.sf.ixbevan.jflexsett.settings.Setting;
import net.sf.ixbevan.jflexsett.settings.SettingsGroup;
import net.sf.ixbevan.jflexsett.settings.ui.SettingsPanel;

/**
 * Shows a SettingsPanel in a window; Save writes the values back and prints them.
 */
public class SettingsPanelExample
{
  public static void main(String[] args)
  {
    // LinkedHashMap keeps insertion order, and SettingsGroup says the rows follow that order, so
    // the rows run from host down to position.
    Map settings = new LinkedHashMap();
    settings.put("host", new Setting("Host", "The server's name", new ShortTextField(),
        "localhost", 0, true, true));
    // Data type 1 marks an integer, and the starting value is an Integer; SettingsPanelTest
    // expects non-numeric field text to make Save throw NumberFormatException.
    settings.put("port", new Setting("Port", "The server's port", new NumberField(), 8080, 1, true,
        true));
    settings.put("password", new Setting("Password", "The server's password",
        new JPasswordField(), "secret", 0, true, true));
    // No separate label is shown because the check box carries its own text.
    settings.put("remember", new Setting("Remember", "Keep the password",
        new JCheckBox("Remember the password"), Boolean.TRUE, 0, true, false));
    settings.put("position", new Setting("Text position", "Where a report's text stands",
        new ReportTextPositionCombo(), "Right", 0, true, true));
    // Not shown to the user, so it gets no row and may have a null component.
    settings.put("version", new Setting("Version", "Not shown", null, "1", 0, false, false));

    SwingUtilities.invokeLater(() ->
    {
      // Built inside invokeLater so that every Swing object is created and used on the event
      // dispatch thread.
      SettingsPanel panel = new SettingsPanel(new SettingsGroup("Server", "server", settings));
      panel.initializeSettings();
      // Needed because SettingsPanelTest expects a new panel to start hidden.
      panel.setVisible(true);

      JButton save = new JButton("Save");
      save.addActionListener(event ->
      {
        panel.saveSettings();
        Iterator i = settings.values().iterator();
        while (i.hasNext())
        {
          Setting s = (Setting) i.next();
          // Every value must be non-null here, since getClass is called on it; all six start
          // non-null.
          System.out.println(s.getLabelText() + " = " + s.getValue() + " ("
              + s.getValue().getClass().getName() + ")");
        }
      });

      JFrame frame = new JFrame(panel.toString());
      frame.add(panel, BorderLayout.CENTER);
      frame.add(save, BorderLayout.SOUTH);
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      // Sizes the window from preferred sizes; the test expects the text fields to report 200 by
      // 20.
      frame.pack();
      frame.setVisible(true);
    });
  }
}
