/*
 * Turns the cells of a Swing JTable's model into a list of plain-text lines, either as fixed-width
 * columns fitted to the page width or as one delimiter-separated line per row. Each constructor
 * writes the header first, then the content rows, appending to the shared lines list that getLines
 * returns and that accept hands to a Visitor. An explicit ExtractableTableHeader takes precedence
 * over the model's own column names. In fixed-width mode computeColumnsWidth must run before any
 * header or row is built, because both read w_cols.
 */
package com.obnetia.spire.javabase.txtextractutils;

import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.TableModel;

public class ExtractableTable implements ExtractableElement {
    private ArrayList lines = new ArrayList();
    private JTable table;
    private TableModel model;
    private boolean isSeparated;
    private boolean isNativeHeader;
    private ExtractableTableHeader header;
    private int[] w_cols;  //width of columns
    private char delimiterType;


    /**
     * The steps must stay in this order: header lines go before row lines, and both need w_cols
     * filled.
     */
    public ExtractableTable(JTable tbl, boolean separated, boolean isNativeHeader, ExtractableTableHeader header) {
        table = tbl;
        model = tbl.getModel();
        isSeparated = separated;
        this.isNativeHeader = isNativeHeader;
        this.header = header;
        computeColumnsWidth();
        if (header != null) createHeader();
        else if (isNativeHeader) createNativeHeader();
        createContent();
    }

    public ArrayList getLines() {
        return lines;
    }

    private void createContent() {
        int column_count = model.getColumnCount();
        int row_count = model.getRowCount();
        for (int i = 0; i < row_count; i++) {
            Object[] cells = new Object[column_count];
            for (int j = 0; j < column_count; j++) {
                cells[j] = model.getValueAt(i, j);
            }
            createRow(cells);
        }
    }

    /**
     * Each cell becomes an array of text lines produced by TxtStringFormatter.format at its column
     * width. alignRow gives every array the same length and formatRows pads and terminates each
     * column. Line r of the output row is then the concatenation of line r of every cell, so a
     * tall cell adds lines to the whole row.
     */
    private void createRow(Object[] cells) {
        ArrayList t = new ArrayList();
        String[] values = new String[cells.length];
        for (int i = 0; i < cells.length; i++) {
            // A null cell is rendered as one space rather than an empty string.
            if (cells[i] == null) values[i] = " ";
            else {
                values[i] = cells[i].toString();
                if (cells[i] instanceof ExtractableItem) {
                    ExtractableItem e_item = (ExtractableItem) cells[i];
                    if (e_item.isTitle())//if item represents title
                        values[i] = "===== " + values[i] + " =====";
                }
            }
            // This local lines shadows the field, which is why the field is reached as this.lines
            // below.
            String[] lines = TxtStringFormatter.format(values[i], w_cols[i]);
            t.add(lines);
        }
        int lines_count = alignRow(t);
        formatRows(t);
        for (int r = 0; r < lines_count; r++) {
            String tmp_line = "";
            for (int c = 0; c < t.size(); c++) {
                tmp_line += ((String[]) t.get(c))[r];
            }
            this.lines.add(tmp_line);
        }
        //create rows separator
        String separator = createRowsSeparator();
        this.lines.add(separator);
    }

    /**
     * Pads every column except the last to its full width and appends "|" or " ". Each non-last
     * width is one character narrower than its share of the page, so the appended character
     * restores the total. The last column is left unpadded, so trailing blanks are not emitted.
     * The arrays are changed in place.
     */
    private void formatRows(ArrayList t) {
        for (int k = 0; k < t.size(); k++) {
            String[] str_ar = (String[]) t.get(k);
            for (int i = 0; i < str_ar.length; i++) {
                if (k != model.getColumnCount() - 1) {
                    int padding = w_cols[k] - str_ar[i].length();
                    for (int w = 0; w < padding; w++) str_ar[i] += " ";
                    if (isSeparated) str_ar[i] += "|";
                    else str_ar[i] += " ";
                }
            }
            t.set(k, str_ar);
        }
    }

    private String createRowsSeparator() {
        String separator = "";
        if (isSeparated) {
            for (int i = 0; i < ExtractingConstants.getPageWidth(); i++) {
                separator += "-";
            }
        }
        return separator;
    }

    /**
     * Example: cells wrapped into 3, 1 and 2 lines all become 3-element arrays, with the missing
     * entries set to "".
     */
    private int alignRow(ArrayList t) {
        //this method add to all cell's arrays empty strings so its
        //length is equal and corrsponds row height
        //each cell is presented as a String array
        //whose elements are lines from text cell
        //find max size
        int max = 0;
        for (int i = 0; i < t.size(); i++) {
            int length = ((String[]) t.get(i)).length;
            if (max < length) max = length;
        }
        //increase all cells if necessary
        for (int i = 0; i < t.size(); i++) {
            String[] tmp_ar = (String[]) t.get(i);
            String[] new_ar = new String[max];
            for (int m = 0; m < max; m++) {
                new_ar[m] = "";
                try {
                    // For shorter arrays this index runs past the end; the exception is swallowed
                    // and the "" set above stays.
                    new_ar[m] = tmp_ar[m];
                } catch (Exception e) {}
            }
            t.set(i, new_ar);
        }
        return max;
    }

    private void createNativeHeader() {
        int c = model.getColumnCount();
        String[] names = new String[c];
        for (int i = 0; i < c; i++) names[i] = model.getColumnName(i);
        buildHeader(names);
    }

    private void createHeader() {
        String[] names = header.getNames();
        buildHeader(names);
    }

    /**
     * Scales the table's current on-screen column widths, not the model, so that they fill the
     * page width. Example with widths 100 and 60: sum 160 and unit 80/160 = 0.5. Column 0 rounds
     * to 50, minus 1 for its separator gives 49, and the running sum becomes 50. The last column
     * takes the remainder, 80 - 50 = 30, so 49 + 1 + 30 = 80 characters.
     */
    private void computeColumnsWidth() {
        //output span is 80 characters
        int columns = model.getColumnCount();
        int[] pref = new int[columns];
        int sum = 0;
        for (int i = 0; i < columns; i++) {
            // The model index is mapped to the view index because the column model is in view
            // order; a column not shown gets width 0.
            int view = table.convertColumnIndexToView(i);
            pref[i] = view < 0 ? 0 : table.getColumnModel().getColumn(view).getWidth();
            sum += pref[i];
        }
        //enlarge columns so all of them fit the page
        double unit = (double) ExtractingConstants.getPageWidth() / (double) sum;
        w_cols = new int[columns];
        sum = 0;
        for (int i = 0; i < columns; i++) {
            if (i == columns - 1) w_cols[i] = ExtractingConstants.getPageWidth() - sum;
            else {
                double tmp_width = pref[i]*unit;
                int tmp = (int)Math.round(tmp_width);
                w_cols[i] = tmp-1;
            }
            sum = sum + w_cols[i] +1;
        }


    }

    /**
     * Names shorter than the column width are centred in '=' padding on a single line. Longer
     * names are wrapped to width - 1 and each part is padded the same way. Lines are then joined
     * across columns as in createRow, and columns with fewer header lines get blank fill of full
     * width.
     */
    private void buildHeader(String[] column_names) {
        ArrayList hdr_ar = new ArrayList(); //add as many arrays of strings
                                            //as there are columns in table model
        int columns = model.getColumnCount();
        String[] hdr_parts = null;
        for (int i = 0; i < columns; i++) {
            String c_name = column_names[i];
            if (c_name.length() < w_cols[i]) {
                hdr_parts = new String[1];
                hdr_parts[0] = addPadding(c_name, w_cols[i]);
            }
            else {
                hdr_parts = TxtStringFormatter.format(c_name, w_cols[i]-1);
                for (int j = 0; j < hdr_parts.length; j++)
                    hdr_parts[j] = addPadding(hdr_parts[j], w_cols[i]);
            }
            hdr_ar.add(hdr_parts);
        }
        int max = 0;
        for (int i = 0; i < columns; i++) {
            int tmp = ((String[])hdr_ar.get(i)).length;
            if (max < tmp) max = tmp;
        }
        for (int m = 0; m < max; m++) {
            String header_line = "";
            for (int i = 0; i < columns; i++) {
                String[] h_parts = (String[]) hdr_ar.get(i);
                if (h_parts.length >= m + 1) header_line += h_parts[m];
                else {
                    for (int w = 0; w < w_cols[i]; w++) header_line += " ";
                }
                if (i != columns - 1) {
                    if (isSeparated) header_line += "|";
                    else header_line += " ";
                }
            }
            lines.add(header_line);
        }
        //add separator line
        String separator = "";
        if (isSeparated) {
            for (int i = 0; i < columns; i++) {
                for (int j = 0; j < w_cols[i]; j++) {
                    separator += "-";
                }
                if (i != columns - 1) separator += "|";
            }
        }
        lines.add(separator);
    }

    /**
     * Example: "Name" at width 10 gives pad (10 - 4) / 2 = 3 and "===Name===". When the difference
     * is 0 or 1 the pad is forced to 1, so a 9-character string at width 10 gets one '=' on the
     * left and none on the right.
     */
    private String addPadding(String str, int w) {
        StringBuffer h = new StringBuffer("");
        int pad = (w - str.length()) / 2;
        if (pad == 0) pad = 1;
        for (int j = 0; j < pad; j++) h.append('=');
        h.append(str);
        for (int j = 0; j < w - str.length() - pad; j++) h.append('=');
        return h.toString();
    }

    public void accept (Visitor v) {
        v.visit(this);
    }

    // Constructor for delimited txt extracting, independent of the width
    // of the document because delimited txt lines are not cut


    public ExtractableTable(JTable tbl, char delimiterType, boolean isNativeHeader, ExtractableTableHeader header) {
      table = tbl;
      model = tbl.getModel();
      this.delimiterType = delimiterType;
      this.isNativeHeader = isNativeHeader;
      this.header = header;
      if (header != null) createDelimitedHeader();
      else if (isNativeHeader) createDelimitedNativeHeader();
      createDelimitedContent();
  }

  private void createDelimitedContent() {
      int column_count = model.getColumnCount();
      int row_count = model.getRowCount();
      for (int i = 0; i < row_count; i++) {
          Object[] cells = new Object[column_count];
          for (int j = 0; j < column_count; j++) {
              cells[j] = model.getValueAt(i, j);
          }
          createDelimitedRow(cells);
      }
  }

  /**
   * Every cell, the last included, is followed by the delimiter, and a null cell leaves an empty
   * field: a, null, c with a tab gives "a\t\tc\t\n". Unlike fixed-width lines, the newline is
   * stored inside the line.
   */
  private void createDelimitedRow(Object[] cells) {
      String values = "";
      for (int i = 0; i < cells.length; i++) {
          if (cells[i] == null) {
            values += delimiterType;
          }
          else {
              values += cells[i].toString();
              values += delimiterType;
          }

      }
      values += ExtractingConstants.NEW_LINE;
      this.lines.add(values);
  }

  private void createDelimitedNativeHeader() {
      int c = model.getColumnCount();
      String[] names = new String[c];
      for (int i = 0; i < c; i++) names[i] = model.getColumnName(i);
      buildDelimitedHeader(names);
  }

  private void createDelimitedHeader() {
      String[] names = header.getNames();
      buildDelimitedHeader(names);
  }

  private void buildDelimitedHeader(String[] column_names) {

      int columns = model.getColumnCount();
      String hdr_parts = "";
      for (int i = 0; i < columns; i++) {

        // A null name yields an empty header field, so header and rows keep the same field count.
        if (column_names[i] == null) {
          hdr_parts += delimiterType;
        }
        else {
          hdr_parts += column_names[i];
          hdr_parts += delimiterType;
        }
      }
      hdr_parts += ExtractingConstants.NEW_LINE;
      lines.add(hdr_parts);
  }

}
