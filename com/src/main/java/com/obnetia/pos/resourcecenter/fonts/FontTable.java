/*
 * Shows the installed fonts of one type (Latin or Kanji) in a scrollable JList backed by a
 * FontsTableModel, and passes the user's default, delete and status actions to a FontsEngine. The
 * constructor builds the list and its scroll pane, so getList and getScrollPane can be used right
 * after construction. Action methods read the current list selection, take each element's toString
 * as the font name, and call the engine with those names and this table's type. Other methods
 * change the model directly, and deleting fonts also checks whether the stored default font name
 * was among them.
 */
package com.obnetia.pos.resourcecenter.fonts;

import com.obnetia.pos.resourcecenter.util.CommonDefs;
import com.obnetia.pos.ui.ISortHeaderRenderer;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.Component;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

class FontTable
{

    protected UIToolkit ui_toolkit = UIToolkit.getUIToolkit();

    /**
     * fontType is only ever compared with KANJI_FONT_TYPE, so any other value behaves like a Latin
     * table: single selection and no per-row default flags.
     */
    public static final int LATIN_FONT_TYPE     = 0;
    public static final int KANJI_FONT_TYPE = 1;


    public static final String LATIN_FONT_CAPTION                   = "Latin";
    public static final String KANJI_FONT_CAPTION                = "Kanji";


    private FontsTableModel         m_fModel                = new FontsTableModel();
    public ISortHeaderRenderer   m_hRenderer;
    private FontsEngine          m_fEngine         = null;
    private Component               m_parent;
    private int                     fontType;
    /**
     * Starts empty, and checkDefaultFont does nothing while the name is empty or null.
     */
    private String                  defaultFontName         = "";
    private JList                   aList;
    private JScrollPane             sp = null;
    private static ResourceBundle   res                 = CommonDefs.RESOURCE_BUNDLE;

    public FontTable(Component parent, int fontType, FontsEngine engine)
    {
        m_fEngine = engine;
        m_parent = parent;
        this.fontType = fontType;

        initTable();
    }

    /**
     * Latin tables only store the name; Kanji tables also reset every row's flag, so rows whose
     * name equals defaultFont are marked default and all others are unmarked. Each element must be
     * a KanjiFont for the cast to succeed.
     */
    public void setDefaultFont(String defaultFont)
    {
        this.defaultFontName = defaultFont;
        if (fontType != KANJI_FONT_TYPE) return;
        for (int i = 0; i < m_fModel.getRowCount(); i++)
        {
            KanjiFont kf = (KanjiFont)m_fModel.getElementAt(i);
            kf.setDefault(kf.getFontName().equals(defaultFont));
        }
    }

    public String getDefaultFontName()
    {
        return defaultFontName;
    }

    public JScrollPane getScrollPane(){ return sp;}

    public JList getList(){ return aList;}

    private void initTable()
    {
        aList = ui_toolkit.createList(m_fModel);

        // Only Kanji tables allow several rows to be selected at once, for bulk delete and enable
        // or disable.
        if(fontType == KANJI_FONT_TYPE) {
        	aList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        }

        // The header renderer is created and exposed through the public field, but the list is not
        // given it here.
        m_hRenderer = ui_toolkit.createSortHeaderRenderer();

        sp = ui_toolkit.createScrollPane(aList);
        // Matching the viewport to the list background keeps the empty space below the last row
        // the same colour as the rows.
        sp.getViewport().setBackground(aList.getBackground());
        
    }
    
    public void setDefaultFont()
    {
      // Acts only when exactly one row is selected; with no selection or with several, the request
      // is ignored.
      int[] rows = aList.getSelectedIndices();
      
      if (rows != null && rows.length == 1 && m_fModel != null)
      {
          Object obj = m_fModel.getElementAt(rows[0]);
          
          String fontName = obj.toString();
          
          if(fontName != null){
              m_fEngine.setDefaultFont(fontName, fontType);
          }
      }
    }

    public void clear()
    {
        // The list's model is the same FontsTableModel passed to createList, so this cast always
        // holds.
        FontsTableModel mod = (FontsTableModel)aList.getModel();
        mod.clear();
    }

    public void setFonts(String[] fonts)
    {
        FontsTableModel mod = (FontsTableModel)aList.getModel();
        mod.setFonts(fonts);
    }

    public void setFonts(Vector fon)
    {
        FontsTableModel mod = (FontsTableModel)aList.getModel();
        mod.setFonts(fon);
    }

    public void deleteFonts(ArrayList fonts)
    {
        // The copy is taken before the model deletion so that checkDefaultFont gets the names
        // exactly as the caller passed them.
        ArrayList fontsforCheckDefaults = (ArrayList)fonts.clone();

        FontsTableModel mod = (FontsTableModel)aList.getModel();
        mod.deleteFonts(fonts);
        checkDefaultFont(fontsforCheckDefaults);
    }

    public void changeFontsStatus(ArrayList fonts)
    {
        FontsTableModel mod = (FontsTableModel)aList.getModel();
        mod.changeFontsStatus(fonts);
    }

    public void deleteFonts()
    {
    	int[] rows = aList.getSelectedIndices();
    	// For one row the message ends with that font's name and the "font_" text; for three rows
    	// it ends with "3" and the "fonts_" text.
    	String message = res.getString("Are_you_sure_you_want");

    	if (rows != null && rows.length > 0 && m_fModel != null)
    	{
    		String[] fontsNames = new String[rows.length];
    		if(rows.length == 1){
    			message += m_fModel.getElementAt(rows[0]).toString()+ res.getString("font_");
    		}
    		else{
    			message += rows.length+ res.getString("fonts_");
    		}

    		int answer = ui_toolkit.showConfirmDialog(m_parent, message, res.getString("Message"), JOptionPane.YES_NO_OPTION);
    		// Answering No leaves both the model and the engine unchanged.
    		if (answer == JOptionPane.YES_OPTION){

    			for(int i = 0; i < rows.length; i++)
    			{
    				Object obj = m_fModel.getElementAt(rows[i]);
            String fontName = obj.toString();
            if(fontName != null){
             	   fontsNames[i] = fontName;
            }
    			}

    			// The names go to the engine in selection order, and the list itself is not
    			// changed here.
    			m_fEngine.deleteFonts(fontsNames, fontType);

    		}
    	}
    }

    public void disableFonts()
    {
        // Gathers the names of selected rows that are still enabled, reading each element as a
        // KanjiFont.
        int[] rows = aList.getSelectedIndices();

        if (rows == null || rows.length <= 0 || m_fModel == null)  return;

        Vector v = new Vector();
        for (int i = 0; i < rows.length; i++)
        {
            KanjiFont kf = (KanjiFont)m_fModel.getElementAt(rows[i]);
            String fontName = m_fModel.getElementAt(rows[i]).toString();

            if(fontName != null && kf.isEnabled())
            {
               v.addElement(fontName);
            }
        }
    }

    public void enableFonts()
    {
        // Mirror of disableFonts, gathering only the selected rows that are currently disabled.
        int[] rows = aList.getSelectedIndices();

        if (rows == null || rows.length <= 0 || m_fModel == null)  return;

        Vector v = new Vector();

        for (int i = 0; i < rows.length; i++)
        {
            KanjiFont kf = (KanjiFont)m_fModel.getElementAt(rows[i]);

            String fontName = m_fModel.getElementAt(rows[i]).toString();

            if(fontName != null && !kf.isEnabled())
            {
               v.addElement(fontName);
            }
        }
    }

    private void checkDefaultFont(ArrayList fonts)
    {
    	// Stops at the first deleted name that matches the default. If rows remain, the user is
    	// told and row 0 becomes the new default through the engine. If no rows remain, the stored
    	// name is left as it is.
    	if(defaultFontName != null && defaultFontName.length() > 0){

    	    for (int i = 0; i < fonts.size(); i++)
            {
                String fontName = fonts.get(i).toString();

                if(fontName != null && defaultFontName.equals(fontName)){
                    // The default font was deleted: make the first remaining font the default.

                    if(m_fModel.getRowCount() > 0){

                        Object object = m_fModel.getElementAt(0);

                        if(object != null){
                            ui_toolkit.showMessageDialog(m_parent, res.getString("font_Changed") + " " + object.toString() + ".", res.getString("Message"), JOptionPane.ERROR_MESSAGE);
                            m_fEngine.setDefaultFont(object.toString(), fontType);
                        }
                        else{
                            defaultFontName = "";
                        }
                    }

                    break;
                }
            }
    	}
    }

    /**
     * Chooses icon, font and colour from the KanjiFont's state. The default flag takes precedence
     * over enabled, so a default font always gets the bold font and the default icon.
     */
    private class KanjiFontRenderer  extends DefaultTableCellRenderer
    {
        ImageIcon II_DEFAULT = ui_toolkit.loadImageIcon("/Images/com/obnetia/dfl/resourcecenter/images/default.gif");
        ImageIcon II_ENABLED = ui_toolkit.loadImageIcon("/Images/com/obnetia/dfl/resourcecenter/images/enable.gif");
        ImageIcon II_DISABLED = ui_toolkit.loadImageIcon("/Images/com/obnetia/dfl/resourcecenter/images/disable.gif");

        public Component getTableCellRendererComponent(JTable t, Object value,
          boolean selected,boolean focussed,int row,int col)
        {
          super.getTableCellRendererComponent(t,value,selected,focussed,row,col);


          KanjiFont kf = (KanjiFont)value;
          String label = kf.toString();
          ImageIcon icon = null;
          if (kf.isDefault())
          {
               setFont(UIManager.getFont("DFComponent.boldFont"));
               icon = II_DEFAULT;
               if (selected)    setForeground(t.getSelectionForeground());
               else             setForeground(t.getForeground());
          }
          else
          {
            if (kf.isEnabled())
            {
               setFont(UIManager.getFont("DFComponent.plainFont"));
              icon = II_ENABLED;
              if (selected) setForeground(t.getSelectionForeground());
              else setForeground(t.getForeground());
            }
            else
            {

              setFont(UIManager.getFont("DFComponent.plainFont"));
              icon = II_DISABLED;
              // Disabled fonts keep the disabled foreground even when selected, so the selection
              // is shown only by the background.
              setForeground(UIManager.getColor("CheckBoxMenuItem.disabledForeground"));

            }
          }
          // The background follows the selection in every state, because the branches above set
          // only the font, the icon and the foreground.
          if (selected)         setBackground(t.getSelectionBackground());
          else                  setBackground(t.getBackground());
          setIcon(icon);
          setText(label);
          return this;
        }
    } // end KanjiFontRenderer
}
