/*
 * Supplies the default text for the job preview and editor as a fixed two-column table: each row
 * holds a lookup key followed by its display text, and getContents, an override from
 * BaseResourceBundle, returns that table. The locale tables beside it repeat the same keys in the
 * same order, so a key added here needs a row in each of them too. Some values carry placeholder
 * tokens in two styles, %0!s! in some rows and %0% or %1% in others, and each translation repeats
 * the token its default row uses.
 */
package com.obnetia.pos.jobprevieweditor.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class PreviewEditorRes extends BaseResourceBundle {

    /**
     * Declared as Object[][] but built as String[][], so storing anything other than a String into
     * a row would throw ArrayStoreException at run time. Values such as Sheet size: and Saddle
     * Stitch end in a space, and the translations keep that space.
     */
    static private final Object[][] contents = new String[][]{
        // LOCALIZE THIS
        {"Cyan", "Cyan"},
        {"Magenta", "Magenta"},
        {"Yellow", "Yellow"},
        {"Black", "Black"},
        {"Refresh", "Refresh"},
        {"Actual_size", "One to One Zoom"},
        {"Fit_to_page", "Fit to Screen"},
        {"Zoom_in", "Zoom In"},
        {"Zoom_out", "Zoom Out"},
        {"Hand", "Pan"},
        {"Pipette", "Show Color Values"},
        {"Rotate", "Rotate View"},
        {"Cmyk", "Show/Hide Separation"},
        {"M1", "M"},
        {"Cancel", "Cancel"},
        {"OK", "OK"},
        {"Name", "Name"},
        {"Pages", "Pages"},
        {"Size", "Size"},
        {"RTP_Jobs", "RTP Jobs"},
        {"Do_you_want_to", "Do you want to replace existing %0!s! job?"},
        {"Are_you_sure_you_want", "Are you sure you want to exit without saving changes?"},
        {"Save_As_", "Save As ..."},
        {"Close", "Close"},
        {"Booklet", "Booklet"},
        {"Thumbnails", "Thumbnails"},
        {"Imposed_Sheets", "Imposed Sheets"},
        {"Cover_Composition", "Cover Composition"},
        {"Merge_Jobs", "Merge Jobs"},
        {"Select_Job", "Select Job"},
        {"Delete", "Delete"},
        {"Close_Job", "Close Job"},
        {"Loading_image_", "Loading image ..."},
        {"Saving_job_0_s_", "Saving job %0!s! ..."},
        {"Abort", "Abort"},
        {"Save_job_as_", "Save job as:"},
        {"Invalid_file_name_", "Invalid file name"},
        {"Job_cannot_contain_", "A job name cannot contain any of the following characters:"},
        {"Sheet_size_", "Sheet size: "},
        {"Trim_size_", "Trim size: "},
        {"Margins_", "Margins: "},
        {"Gutters_", "Gutters: "},
        {"Spine_trim_size_", "Spine trim size: "},
        {"Step_Repeat", "Step & Repeat "},
        {"Saddle_Stitch", "Saddle Stitch "},
        {"Perfect_Bound", "Perfect Bound "},
        {"Cut_Stack", "Cut & Stack "},
        {"Step_Continue", "Step & Continue"},
        {"Sheet_Info", "Sheet Info"},
        {"Booklet_", "Booklet "},
        {"Page_", "Page "},
        {"Sheet_", "Sheet "},
        {"first_page", "first page"},
        {"next_page", "next page"},
        {"previous_page", "previous page"},
        {"last_page", "last page"},
        {"Job_Preview_Editor_Title", "Job Preview & Editor - "},
        {"Job_Preview_Title", "Job Preview - "},
        {"Before_view", "Before view"},
        {"Before", "Before"},
        {"After_view", "After view"},
        {"After", "After"},
        {"Before_After_view", "Before/After view"},
        {"No_Imposition_is_selected", "No Imposition is selected"},
        {"Loading_image", "Loading image ..."},
        {"Saving_job", "Saving job %1% ..."},
        {"Merge", "Merge"},
        {"Merge_all", "Merge All"},
        {"Merge_job", "Merge Job..."},
        {"Remove", "Remove"},
        {"Confirmation", "Confirmation"},
        {"retrieving_preview_failed", "Retrieving preview data failed."},
        {"Save", "Save"},
        {"tool_is_busy", "The Job Preview tool could not be opened because it is currently in use by %0%"},
        {"job_is_in_use", "Job %0% is in use, try again later"}
    };

    /**
     * Takes no arguments and does no work; all content lives in the static table.
     */
    public PreviewEditorRes() {
    }

    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so a caller that writes into a row
        // changes the text seen through every instance of this class.
        return contents;
    }
}
