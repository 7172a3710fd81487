package com.obnetia.spire.printingutils;

import com.obnetia.spire.javabase.utils.ReadEnv;
import com.obnetia.spire.printingutils.format.DefaultPageFormatter;
import com.obnetia.spire.printingutils.format.GrayRoundFormatter;
import com.obnetia.spire.printingutils.format.ReportPageFormatter;
import com.obnetia.spire.spireutils.utils.StartupManager;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.awt.geom.Line2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JDialog;

public class ReportPrinter implements Printable, Runnable {
	
	
	private static ResourceBundle res;
	static {
		Locale locale = Locale.getDefault();
		res = ResourceBundle.getBundle("com.obnetia.spire.printingutils.lang.PrintingUtilsRes", locale);
	}
	
	
	
	private int DONE = 0;
	
	private ArrayList elements = new ArrayList();
	
	// Report header
	private ReportPageFormatter page_formatter = null;
	private String report_name = "";
	private int pages_count;
	
	private Rectangle report_area;
	
	private int current_print_pos;
	
	private Color text_color = Color.BLACK;
	private Color separator_color = new Color(230, 231, 232);
	
	// Printing areas borders
	private int left_end;
	private int right_end;
	private int top_end;
	private int bottom_end;
	
	
	private boolean preprocessing_done = false;
	private int pages = 0;
	private int pages_counter = 0;
	private int page_number = 0;
	private BasicStroke header_separator_stroke = new BasicStroke(2);
	
	private SerializablePrintablesArray spa;
	
	// Page formatters
	private final int DEFAULT_PAGE_FORMATTER = 0;
	private final int GRAY_ROUND_FORMATTER = 1;
	
	private File printFile;
	private FileOutputStream outStream;
	private ObjectOutputStream objStream;	
	
	private GlassPaneHandler glass_handler = new GlassPaneHandler();
	private JDialog report;
	private int close_operation = -1;
	private int pId;
	
	private PrintWindowFocusListener lst = new PrintWindowFocusListener();

	/**
	 * Contructor
	 * 
	 * @param printables PrintablesArray for printing
	 * @param report Dialog that is blocked while the report is being printed
	 */
	public ReportPrinter(PrintablesArray printables, JDialog report) {
		page_formatter = new DefaultPageFormatter();
		
		spa = new SerializablePrintablesArray(printables);
		this.report = report;
	}
	
	/**
	 * Contructor of the printing process (ReportPrintingUtil): the report as run() writes it.
	 * 
	 * @param name Report title
	 * @param formatter Page formatter, as getFormatter() gives it
	 * @param spa Report elements
	 */
	ReportPrinter(String name, int formatter, SerializablePrintablesArray spa) {
		page_formatter = (formatter == GRAY_ROUND_FORMATTER) ? (ReportPageFormatter) new GrayRoundFormatter() : new DefaultPageFormatter();
		report_name = name;
		this.spa = spa;
		elements = spa.getElements();
	}
	
	/**
	 * Sets title for report, to be printed instead of default
	 * 
	 * @param name New report title
	 */
	public void setTitle(String name) {
		report_name = name;
	}
	
	/**
	 * Sets page formatter for report. Used to provide custom page templates, i.e. logos,
	 * footer, etc.
	 * 
	 * @param formatter New ReportPageFormatter
	 * @see com.obnetia.spire.printingutils.format.DefaultPageFormatter
	 */
	public void setPageFormatter(ReportPageFormatter formatter) {
		page_formatter = formatter;
	
	}
	
	
	
	/**
	 * Writes the report data to a file and starts a separate JVM process that prints it.
	 */
	public void run() {
		
		try {
			Properties p = ReadEnv.getEnvVars();
			String clientPath = p.getProperty("CLIENT_PATH");
			// writing data to file
			printFile = new File(clientPath, "ReportPrinter");
			outStream = new FileOutputStream(printFile);
			objStream = new ObjectOutputStream(outStream);
			objStream.writeObject(report_name);
			// The integer written here is how the printing process picks a page formatter, so the
			// order of these writes must match the order the reader expects.
			objStream.writeInt(getFormatter());
			objStream.writeObject(spa);
			objStream.flush();
			objStream.close();
			outStream.flush();
			outStream.close();
						
			// Printing data
			String classpath = "-classpath \"" + System.getProperty("java.class.path") + "\"";
			String application = "com.obnetia.spire.printingutils.ReportPrintingUtil";
			
			// The child JVM receives no arguments, so it can only find the data through the fixed
			// file name written above.
			// The command line starts with the program name, as StartProcess expects.
			String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
			pId = StartupManager.StartProcess(java, "\"" + java + "\" " + classpath + " " + application);
			// The glass pane and close operation are captured before blocking, so the watcher
			// thread can restore the dialog exactly as it was.
			glass = report.getGlassPane();
			close_operation = report.getDefaultCloseOperation();
			blockDialog();
			// Waits for the printing process to exit, then restores the dialog
			Thread t = new Thread() {
				public void run() {
					while (true) {
						try {
							Thread.sleep(100);
							if(!StartupManager.IsProcessExists(pId)) {
								report.removeWindowFocusListener(lst);
								unblockDialog();
								report.setDefaultCloseOperation(close_operation);
								printFile.delete();
								return;
							}
						}
						catch(Exception ex) {}
					}
				}
			};
			t.start();
			// Closing is disabled while printing so the dialog cannot be disposed while the
			// watcher thread still restores it.
			report.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			report.addWindowFocusListener(lst);
		} 	catch (IOException e) {
			System.err.println("IOException occured.");
			e.printStackTrace();
		} catch (Throwable t) {
			t.printStackTrace();
		}		
	}
	
	
	/**
	 * Whenever the blocked dialog gains or loses focus, the printing process window is brought to
	 * the front after a 200 ms pause. The pause runs on the event thread.
	 */
	class PrintWindowFocusListener implements WindowFocusListener {
		public void windowGainedFocus(WindowEvent e) {
			try {
				Thread.sleep(200);
			}
			catch(Exception ex) {}
			StartupManager.BringToFront(pId);
		}
		
		public void windowLostFocus(WindowEvent e) {
			try {
				Thread.sleep(200);
			}
			catch(Exception ex) {}
			StartupManager.BringToFront(pId);
		}
	}
	
	
	private void blockDialog() {
		glass.addMouseListener(glass_handler);
		glass.setVisible(true);
	}
	
	
	private void unblockDialog() {
		glass.removeMouseListener(glass_handler);
		glass.setVisible(false);
	}
	
	
	private Component glass;
	
	
	/**
	 * Swallows clicks on the blocked dialog and beeps on each press, so the user cannot work with
	 * the dialog during printing.
	 */
	private class GlassPaneHandler implements MouseListener {
		
		public void mousePressed(MouseEvent ev) {
			Toolkit.getDefaultToolkit().beep();
		}
		
		public void mouseReleased(MouseEvent ev) {}
		
		public void mouseEntered(MouseEvent ev) {}
		
		public void mouseExited(MouseEvent ev) {}
		
		public void mouseClicked(MouseEvent ev) {}
		
	}	
	
	
	/**
	 * Only GrayRoundFormatter is recognised; any other formatter, including a custom one, is sent
	 * as the default formatter.
	 */
	private int getFormatter() {
		if (page_formatter instanceof GrayRoundFormatter) {
			return GRAY_ROUND_FORMATTER;
		}
		return DEFAULT_PAGE_FORMATTER;		
	}
	
	
	/**
	 * Starts report printing in a separate thread.
	 */
	public void printReport() {
		Thread t = new Thread(this);
		t.start();
	}


	public int print(Graphics g, PageFormat format, int index) {
		// Layout is computed once, on the first print call, using that call's Graphics and
		// PageFormat; later calls reuse it even if the format changes.
		if (!preprocessing_done) {
			report_area = getReportArea(format, page_formatter);
			doPreprocessing(g);
			preprocessing_done = true;
		}
		Graphics2D g2 = (Graphics2D) g;
			 g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                     RenderingHints.VALUE_ANTIALIAS_ON);
		
		// page_number holds the last page index assigned during layout, so valid indexes run from
		// 0 to page_number inclusive.
		if (index > page_number)
		{
			return NO_SUCH_PAGE;
		}
		page_formatter.drawReportPage(g2, format, report_name, index);
		
		drawContent(g2, index);
		return PAGE_EXISTS;
	}
	
	/**
	 * Draws only the rows whose page index equals page_number. Rows on earlier pages are skipped,
	 * and the first row on a later page stops drawing, which relies on layout assigning page
	 * indexes in non-decreasing order.
	 */
	private void drawContent(Graphics2D g, int page_number) {
		boolean page_finished = false;
		
		// Starting drawing after top end of report;
		current_print_pos = (int) report_area.getY() + 30;
		
		for (int i = 0; i < elements.size() && !page_finished; i++) {
			ProcessedElement el = (ProcessedElement) elements.get(i);
			
			if (el instanceof ProcessedLine) {
				ProcessedLine line = (ProcessedLine) el;
				g.setPaint(text_color);
				g.setFont(PrintingConstants.getFont(line.getLineStyle()));
				
				String[] rows = line.getRows();
				
				for (int j = 0; j < rows.length; j++) {
					int p_n = line.getPageIndex(j);
					
					if (p_n >= page_number) {
						
						if (p_n > page_number) {
							page_finished = true;
							break;
						}
						g.drawString(rows[j], left_end, line.getPrintPosition(j));						
					}
				}
			}
			else if (el instanceof ProcessedTable) {
				ProcessedTable table = (ProcessedTable) el;
				boolean last_line = false;
				
				boolean separated = table.isSeparated();
				
				g.setPaint(text_color);
				
				for (int m = 0; m < table.getRowsCount(); m++) {
					PrintableRow row = table.getPrintableRow(m);
					double sum;
					double separator_pos = 0;
					
					for (int n = 0; n < row.getLinesCount(); n++) {
						int p_n = row.getPageIndex(n);
						
						if (p_n >= page_number) {
							
							if (p_n > page_number) {
								page_finished = true;
								break;
							}
							
							sum = 0;
							String text;
							
							for (int b = 0; b < table.getColumnsCount(); b++) {
								g.setFont(PrintingConstants.getFont(row.getLineStyle(b)));
								text = ((String[]) row.getCell(b))[n];
								// The separator sits 5 units below the baseline of the last line
								// drawn on this page.
								separator_pos = row.getPrintPosition(n) + 5;								
								g.drawString(text, (int) (left_end + sum), row.getPrintPosition(n));
								sum += table.getColumnWidth(b);
							}
							
							if (n == (row.getLinesCount() - 1)) {
								last_line = true;
							}
							else
								last_line = false;
						}
					}
					
					// last_line is true only when the row's final line was drawn on this page, so
					// a row split across pages gets its separator on the page where it ends.
					if (row.isHeader() && last_line) {
						g.setPaint(text_color);
						Stroke original = g.getStroke();
						g.setStroke(header_separator_stroke);
						g.draw(new Line2D.Double(left_end, (int) separator_pos, right_end - 3, (int) separator_pos));
						g.setStroke(original);
						g.setPaint(text_color);						
					}
					else if (separated && last_line) {
						g.setPaint(separator_color);
						g.draw(new Line2D.Double(left_end, (int) separator_pos, right_end - 3, (int) separator_pos));
						g.setPaint(text_color);
					}					
				}			
			}
		}		
		
	}


	/**
	 * Performs pre-formatting of elements, so they will fit into report page rectangle.
	 * Also, performs auto layout of elements, for deciding on which page each particular
	 * element must be printed.
	 * 
	 * @param g Graphics object, associated with printer device.
	 */
	private void doPreprocessing(Graphics g) {
		// Insets of 5 on each side, 30 at the top and 10 at the bottom. For example, an area at
		// x=72 with width 468 gives left_end 77 and right_end 535.
		left_end = (int) (report_area.getX() + 5.0);
		right_end = (int) (report_area.getX() + report_area.getWidth() - 5.0);
		top_end = (int) report_area.getY() + 30;
		bottom_end = (int) (report_area.getY() + report_area.getHeight() - 10.0);
		
		int area_width = right_end - left_end;
		
		// Preformatting elements physically
		for (int i = 0; i < elements.size(); i++) {
			ProcessedElement el = (ProcessedElement) elements.get(i);
			el.doPreformatting(area_width, g);
		}
		
		// Restarts the running position from the page top before paging, mirroring drawContent.
		current_print_pos = (int) report_area.getY() + 30;
		
		// Dividing elements to pages, based on their length and report's page height
		for (int i = 0; i < elements.size(); i++) {
			ProcessedElement el = (ProcessedElement) elements.get(i);
			
			if (el instanceof ProcessedLine) {
				page_number = calculateLayout((ProcessedLine)el, page_number);
			}
			else if (el instanceof ProcessedTable) {
				page_number = calculateLayout((ProcessedTable)el, page_number);
			}
		}
	}


	/**
	 * Adds 10 units of space before the line, then assigns each row 15 units. A row starts a new
	 * page only after the position has already passed bottom_end, so the last row on a page may
	 * start just below it.
	 */
	private int calculateLayout(ProcessedLine line, int page_n) {
		int p = page_n;
		String[] parts = line.getRows();
		
		current_print_pos += 10;
		
		for (int i = 0; i < parts.length; i++) {
			
			if (current_print_pos > bottom_end) {
				p += 1;
				current_print_pos = (int) report_area.getY() + 30;
				
				line.setPageIndex(i, p);
				line.setPrintPosition(i, current_print_pos);
				current_print_pos += 15;				
			}
			else {
				line.setPageIndex(i, p);
				line.setPrintPosition(i, current_print_pos);				
				current_print_pos += 15;
			}
		}
		
		return p;
	}


	/**
	 * Adds 10 units before the table and 10 more before each row. Lines step by 15 when the table
	 * is separated, or by 5 when it is not. Paging happens line by line, so one table row can be
	 * split across pages.
	 */
	private int calculateLayout(ProcessedTable table, int page_n) {
		int p = page_n;
		int vertical_offset = 15;		
		if (!table.isSeparated()) {
			vertical_offset = 5;
		}
		
		current_print_pos += 10;
		
		for (int i = 0; i < table.getRowsCount(); i++) {
			PrintableRow row = table.getPrintableRow(i);
			int lines = row.getLinesCount();
			
			current_print_pos += 10;
			
			for (int j = 0; j < lines; j++) {
				if (current_print_pos > bottom_end) {
					p += 1;
					current_print_pos = (int) report_area.getY() + 30;					
					row.setPageIndex(j, p);
					row.setPrintPosition(j, current_print_pos);
					current_print_pos += vertical_offset;
				}
				else {
					row.setPageIndex(j, p);
					row.setPrintPosition(j, current_print_pos);					
					current_print_pos += vertical_offset;
				}				
			}
		}
		
		return p;		
	}
	
	
	/**
	 * Returns rectangle object, associated with page area, displacing margins and areas for report's header and footer.
	 * 
	 * @param page Application's page format
	 * @param page_formatter Report's page formatter
	 * @return Rectangle object, that specifies area, associated with report page
	 */
	private Rectangle getReportArea(PageFormat page, ReportPageFormatter page_formatter) {
		Rectangle rect = new Rectangle();
		double dx = page.getImageableX();
		double dy = page.getImageableY();
		double w = page.getWidth();
		double h = page.getHeight();
		
		rect.setLocation((int)(dx + 1.0), (int)(dy + page_formatter.getHeaderHeight()));
		// The imageable offsets are subtracted twice, which assumes equal top and bottom margins.
		// For example, h=792 and dy=72 with a header of 50, logos of 40 and a logo margin of 10
		// give a height of 792-144-50-40-20 = 538.
		int height = (int) (h - dy - dy - page_formatter.getHeaderHeight() - page_formatter.getLogosHeight() - (2*page_formatter.getLogosMargin()));
		int width = (int) (w - dx - dx);
		
		rect.setSize(width, height);
		return rect;
	}
	
	
}
