/*
 * Holds the localized labels for the import chooser's file filters, the virtual-printer label and
 * a panel colour, all built once when the class is first used. Each filter description joins a
 * translated name from the default-locale bundle with a fixed list of extensions written here.
 * Those lists are plain text, separate from the extension arrays in ImportJobApplication, so a
 * change to one does not reach the other.
 */
package com.obnetia.dfl.spireworkspace.workspace;

import java.awt.Color;
import java.util.Locale;
import java.util.ResourceBundle;

public abstract class ImportJobCommonDefs {
    public static ResourceBundle res;

    // filters for file chooser
    public static final String PDFFileFilterDescription;
    public static final String TITLE;
    public static final String PostScriptFileFilterDescription;
    public static final String AllFileFilterDescription;
    public static final String AllColorServerSupportedFilesFilterDescription;
    public static final String AllColorServerSupportedFilesFilterDescription_Basic;
    public static final String VIFileFilterDescription;
    public static final String GAPFileFilterDescription;
    public static final String ImageFileFilterDescription;

    public static final Color PANEL_BACKGROUND;

    public static final String VIRTUAL_PRINTER_LABEL_TEXT;
    public static final String TEMPORARY_USER_NAME = "SAMPLE_USER";

    static {
        Locale currentLocale = Locale.getDefault();
        // A missing key makes the class fail to initialise, and later reads of its computed fields
        // then fail as well.
        res = ResourceBundle.getBundle("com.obnetia.dfl.javabase.workspaceutils.lang.WorkspaceutilsRes", currentLocale);	
    	
        PDFFileFilterDescription = res.getString("Adobe_Acrobat")+" (*.pdf)"; 
        TITLE = res.getString("Import");
        PostScriptFileFilterDescription = res.getString("Postscript_Files")+"  (*.ps, *.eps, *.prn)"; 
        AllFileFilterDescription = res.getString("All_Files")+"(*.*)";
        AllColorServerSupportedFilesFilterDescription = res.getString("All_color_server_supported_files")+" (*.ps, *.vps, *.pdf, *.eps, *.prn, *.tif, *.tiff, *.ppml, *.fp, *.ifp, *_fp, *.assg, *.ct, *.lw, *.nct, *.nlw, *.ch, *.jpeg, *.jpg, *.jpe, *.jdf, *.zip)";
        AllColorServerSupportedFilesFilterDescription_Basic = res.getString("All_color_server_supported_files")+" (*.ps, *.pdf, *.eps, *.prn, *.tif, *.tiff, *.fp, *.ifp, *_fp, *.assg, *.ct, *.lw, *.nct, *.nlw, *.ch, *.jpeg, *.jpg, *.jpe, *.jdf, *.zip)";
        VIFileFilterDescription = res.getString("VI_files")+" (*.vps, *.ppml)"; 
        GAPFileFilterDescription = res.getString("GAP_files")+" (*.assg, *.ct, *.lw, *.nct, *.nlw, *.fp, *.ifp, *_fp)";
        ImageFileFilterDescription = res.getString("image_files")+" (*.eps,*.tif, *.tiff, *.jpeg, *.jpg, *.jpe)";

        // Light grey, with 220 on each of the three channels.
        PANEL_BACKGROUND = new Color(220,220,220);

        VIRTUAL_PRINTER_LABEL_TEXT = res.getString("Virtual_Printer_"); 
    }
}
