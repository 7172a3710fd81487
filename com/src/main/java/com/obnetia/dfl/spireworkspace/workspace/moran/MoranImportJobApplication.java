package com.obnetia.dfl.spireworkspace.workspace.moran;

import com.obnetia.dfl.spireworkspace.workspace.ImportJobApplication;
import com.obnetia.dfl.spireworkspace.workspace.ImportJobCommonDefs;

/**
 * MoranImportJobApplication is responsible for import job application functionality specific to Moran.
 */
public class MoranImportJobApplication extends ImportJobApplication {

	/**
	 * MoranImportJobApplication constructor is called to initialise a new object with specified parameters.
	 *
	 * @param userName string that specifies the current login user name.
	 */
	public MoranImportJobApplication(String userName) {
		super(userName);
	}

    // vi filter
    private static final String m_vi_filter[] = new String[]{".vps", ".ppml"};
    /**
     * The text in brackets is written by hand and must be kept in step with m_vi_filter.
     */
    private static final String m_vi_filter_description = ImportJobCommonDefs.res.getString("VI_files") + " (*.vps, *.ppml)";
    // all supported filter
    private static final String m_all_filter[] = new String[]{".ps", ".vps", ".pdf", ".eps", ".prn", ".tif", ".tiff", ".ppml", ".fp", ".ifp", "_fp", ".assg",
            ".ct", ".lw", ".nct", ".nlw", ".ch", ".jpeg", ".jpg", ".jpe", ".jdf", ".zip"};;
    /**
     * This must list the same entries as m_all_filter. "_fp" has no dot and is shown as *_fp.
     */
    private static String m_all_filter_description = ImportJobCommonDefs.res.getString("All_Moran_Supported files") + " (*.ps, *.vps, *.pdf, *.eps, *.prn, *.tif, *.tiff, *.ppml, *.fp, *.ifp, *_fp, *.assg, *.ct, *.lw, *.nct, *.nlw, *.ch, *.jpeg, *.jpg, *.jpe, *.jdf, *.zip)";


    /**
     * Returns the shared static array, so any change a caller makes to it affects every instance.
     */
    protected String[] getVIFilter() {
        return m_vi_filter;
    }

    protected String getVIFilterDescription() {
        return m_vi_filter_description;
    }

    protected String[] getAllFilter() {
        return m_all_filter;
    }

    protected String getAllFilterDescription() {
        return m_all_filter_description;
    }
}
