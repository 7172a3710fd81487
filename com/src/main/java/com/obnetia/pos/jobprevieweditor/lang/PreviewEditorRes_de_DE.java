/*
 * Gives German text for the preview editor under the same keys, in the same order, as
 * PreviewEditorRes, and getContents returns that table. The German wording puts job names in
 * single quotes around the placeholder, as in '%0!s!' and '%0%', while the token itself matches
 * the default row. Keys with different English text can share one German value: Cancel and Abort
 * both give Abbrechen, and Loading_image_ and Loading_image both give Bild wird geladen....
 */
package com.obnetia.pos.jobprevieweditor.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class PreviewEditorRes_de_DE extends BaseResourceBundle {

    /**
     * Built as String[][] while typed Object[][], so putting a non-String value into a cell would
     * fail with ArrayStoreException. Labels such as Bogenformat: and Mehrfachnutzen end with the
     * same trailing space as their default rows.
     */
    static private final Object[][] contents = new String[][]{
        // LOCALIZE THIS
        {"Cyan", "Cyan"},
        {"Magenta", "Magenta"},
        {"Yellow", "Gelb"},
        {"Black", "Schwarz"},
        {"Refresh", "Aktualisieren"},
        {"Actual_size", "Eins-zu-Eins-Zoom"},
        {"Fit_to_page", "An Bildschirm anpassen"},
        {"Zoom_in", "Vergrößern"},
        {"Zoom_out", "Verkleinern"},
        {"Hand", "Verschieben"},
        {"Pipette", "Farbwerte anzeigen"},
        {"Rotate", "Ansicht drehen"},
        {"Cmyk", "Auszug anzeigen/ausblenden"},
        {"M1", "M"},
        {"Cancel", "Abbrechen"},
        {"OK", "OK"},
        {"Name", "Name"},
        {"Pages", "Seiten"},
        {"Size", "Größe"},
        {"RTP_Jobs", "RTP-Jobs"},
        {"Do_you_want_to", "Möchten Sie den vorhandenen Job '%0!s!' ersetzen?"},
        {"Are_you_sure_you_want", "Möchten Sie wirklich beenden, ohne die Änderungen zu speichern?"},
        {"Save_As_", "Speichern unter..."},
        {"Close", "Schließen"},
        {"Booklet", "Broschüre"},
        {"Thumbnails", "Miniaturansichten"},
        {"Imposed_Sheets", "Ausgeschossene Bogen"},
        {"Cover_Composition", "Einbandzusammenstellung"},
        {"Merge_Jobs", "Jobs zusammenführen"},
        {"Select_Job", "Job auswählen"},
        {"Delete", "Löschen"},
        {"Close_Job", "Job schließen"},
        {"Loading_image_", "Bild wird geladen..."},
        {"Saving_job_0_s_", "Job '%0!s!' wird gespeichert..."},
        {"Abort", "Abbrechen"},
        {"Save_job_as_", "Job speichern unter:"},
        {"Invalid_file_name_", "Ungültiger Dateiname"},
        {"Job_cannot_contain_", "Ein Job-Name darf keines der folgenden Zeichen enthalten:"},
        {"Sheet_size_", "Bogenformat: "},
        {"Trim_size_", "Beschnittgröße: "},
        {"Margins_", "Ränder: "},
        {"Gutters_", "Bundstege: "},
        {"Spine_trim_size_", "Buchrücken-Beschnittgröße: "},
        {"Step_Repeat", "Mehrfachnutzen "},
        {"Saddle_Stitch", "Rückstichheftung "},
        {"Perfect_Bound", "Klebebindung "},
        {"Cut_Stack", "Schneiden und Stapeln "},
        {"Step_Continue", "Step & Continue"},
        {"Sheet_Info", "Bogeninformationen"},
        {"Booklet_", "Broschüre "},
        {"Page_", "Seite "},
        {"Sheet_", "Bogen "},
        {"first_page", "erste Seite"},
        {"next_page", "nächste Seite"},
        {"previous_page", "vorherige Seite"},
        {"last_page", "letzte Seite"},
        {"Job_Preview_Editor_Title", "Job-Vorschau & Editor - "},
        {"Job_Preview_Title", "Job-Vorschau - "},
        {"Before_view", "Vorher-Ansicht"},
        {"Before", "Vorher"},
        {"After_view", "Nachher-Ansicht"},
        {"After", "Nachher"},
        {"Before_After_view", "Vorher/Nachher-Ansicht"},
        {"No_Imposition_is_selected", "Kein Ausschießschema ausgewählt"},
        {"Loading_image", "Bild wird geladen..."},
        {"Saving_job", "Job %1% wird gespeichert..."},
        {"Merge", "Zusammenführen"},
        {"Merge_all", "Alle zusammenführen"},
        {"Merge_job", "Job zusammenführen..."},
        {"Remove", "Entfernen"},
        {"Confirmation", "Bestätigung"},
        {"retrieving_preview_failed", "Vorschaudaten konnten nicht abgerufen werden."},
        {"Save", "Speichern"},
        {"tool_is_busy", "Das Job-Vorschauwerkzeug konnte nicht geöffnet werden, weil es momentan von %0% verwendet wird."},
        {"job_is_in_use", "Job '%0%' wird gerade verwendet, versuchen Sie es später erneut."}
    };

    /**
     * No-argument constructor with an empty body; everything it serves comes from the static
     * table.
     */
    public PreviewEditorRes_de_DE() {
    }

    @Override
    public Object[][] getContents() {
        // Returns the static array by reference, not a copy, so any write through it changes the
        // German text for every instance of this class.
        return contents;
    }
}
