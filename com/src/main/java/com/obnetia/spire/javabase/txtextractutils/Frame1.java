/*
 * Runs a demonstration window that shows a JTable backed by MyModel and writes its contents to a
 * user-chosen file through the text-extraction classes. The Extract button assembles a paragraph,
 * the table as separated fixed-width columns with native headers, and two ExtractableLine entries.
 * Extract Delimited writes only the table, tab-delimited. Both handlers build an
 * ExtractablesArray, wrap it in a TextExtractor and stream it to the selected file. Closing the
 * window or pressing Exit ends the process.
 */
package com.obnetia.spire.javabase.txtextractutils;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;

public class Frame1 extends JFrame {
  JPanel contentPane;
  JScrollPane scroll = new JScrollPane();
  JButton print = new JButton();
  JButton exit = new JButton();
  TableModel model = new MyModel();
  JTable table = new JTable();
  JButton printDel = new JButton();

  public Frame1() {
    // Window events must be enabled for processWindowEvent to see WINDOW_CLOSING and exit.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  /**Component initialization*/
  private void jbInit() throws Exception  {
    contentPane = (JPanel) this.getContentPane();
    contentPane.setLayout(null);
    this.setSize(new Dimension(400, 330));
    this.setTitle("Frame Title");
    table.setModel(model);
    // getColumn looks columns up by header value, so these strings must match MyModel's column
    // names exactly or JTable throws IllegalArgumentException.
    table.getColumn("#").setPreferredWidth(20);
    table.getColumn("Status").setPreferredWidth(40);
    table.getColumn("Spot Color Name").setPreferredWidth(80);
    table.getColumn("Dictionary").setPreferredWidth(50);
    table.getColumn("%C").setPreferredWidth(10);
    table.getColumn("%M").setPreferredWidth(10);
    table.getColumn("%Y").setPreferredWidth(10);
    table.getColumn("%K").setPreferredWidth(10);
    exit.addActionListener(new Frame1_exit_actionAdapter(this));
    // The content pane uses a null layout, so every component needs explicit bounds to appear.
    scroll.setBounds(new Rectangle(24, 29, 330, 229));
    print.setBounds(new Rectangle(24, 267, 71, 22));
    print.setMargin(new Insets(2, 0, 2, 0));
    print.setText("Extract");
    print.addActionListener(new Frame1_print_actionAdapter(this));
    printDel.setBounds(new Rectangle(100, 267, 150, 22));
    printDel.setMargin(new Insets(2, 0, 2, 0));
    printDel.setText("Extract Delimited");
    printDel.addActionListener(new Frame1_printDelimited_actionAdapter(this));
    exit.setBounds(new Rectangle(303, 267, 71, 22));
    exit.setMargin(new Insets(2, 0, 2, 0));
    exit.setText("Exit");
    contentPane.add(scroll, null);
    scroll.getViewport().add(table, null);
    contentPane.add(print, null);
    contentPane.add(printDel, null);
    contentPane.add(exit, null);
  }
  /**Overridden so we can exit when window is closed*/
  @Override
  protected void processWindowEvent(WindowEvent e) {
    super.processWindowEvent(e);
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      System.exit(0);
    }
  }

  void exit_actionPerformed(ActionEvent e) {
    System.exit(0);
  }

  /**
   * The table is converted when the button is clicked, using the column widths on screen at that
   * moment. This happens before the file chooser opens, so the work is done even if the user
   * cancels.
   */
  void print_actionPerformed(ActionEvent e) {
    ExtractablesArray array = new ExtractablesArray();

    String str = "      Internet Explorer 6 SP 1 Setup installs the majority of " +
        "its files on the drive where the Windows operating system is " +
        "installed, regardless of the installation location you choose. To " +
        "create space on your hard disk in order to meet the disk space " +
        "installation requirements, you must create space on the drive where " +
        "the Windows operating system is installed. Regardless of whether " +
        "you choose to install over a network or download the installation " +
        "files to your hard disk, some or all of the Setup files are copied " +
        "to your hard disk. This allows you to reinstall more quickly if " +
        "necessary. If you want to reclaim the disk space, you can remove " +
        "the Setup directory.";
    ExtractableParagraph paragraph = new ExtractableParagraph(str);
    array.addElement(paragraph);
    System.out.println("before table");
    // Passing true for separation gives "|" column dividers and dashed rule lines; a null header
    // means the model's column names are used.
    ExtractableTable tbl = new ExtractableTable(table, true, true, null);
    System.out.println("after table");
    array.addElement(tbl);

    ExtractableLine line1 = new ExtractableLine("Stam any line of text", true);
    array.addElement(line1);
    ExtractableLine line2 = new ExtractableLine("Stam any line of text", false);
    array.addElement(line2);
    TextExtractor extractor = new TextExtractor(array);
    //get file name to write to
    JFileChooser chooser = new JFileChooser();
    // Nothing is written unless the user approves a file; any exception while opening or writing
    // it is reported in a dialog naming the path.
    if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
      File file = chooser.getSelectedFile();
      try {
        PrintStream out = new PrintStream(new FileOutputStream(file));
        extractor.extract(out);
        out.close();
      }
      catch(Exception ex) {
        JOptionPane.showMessageDialog(this, "Can't write to file " +
                                      file.getAbsolutePath(), "Error",
                                      JOptionPane.ERROR_MESSAGE);

      }
    }
  }

  /**
   * Same flow as print_actionPerformed, but only the table is extracted and its fields are
   * tab-separated, so output width does not depend on the page width.
   */
  void printDelimited_actionPerformed(ActionEvent e) {
    ExtractablesArray array = new ExtractablesArray();
    System.out.println("before table");
    ExtractableTable tbl = new ExtractableTable(table, ExtractingConstants.TAB, true, null);
    System.out.println("after table");
    array.addElement(tbl);

    TextExtractor extractor = new TextExtractor(array);
    //get file name to write to
    JFileChooser chooser = new JFileChooser();
    if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
      File file = chooser.getSelectedFile();
      try {
        PrintStream out = new PrintStream(new FileOutputStream(file));
        extractor.extract(out);
        out.close();
      }
      catch(Exception ex) {
        JOptionPane.showMessageDialog(this, "Can't write to file " +
                                      file.getAbsolutePath(), "Error",
                                      JOptionPane.ERROR_MESSAGE);

      }
    }

  }


}
