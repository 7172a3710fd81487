/*
 * Supplies Norwegian text for shared GUI elements as a table of key and translation pairs. It
 * covers dialog buttons, month and weekday names, file-chooser captions, folder messages, password
 * prompts and network-connection errors. Month names start in lower case and weekdays use
 * three-letter forms. getContents returns the whole table.
 */
package com.obnetia.spire.javabase.guiutils.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class GuiUtilsRes_no_NO extends SpireResourceBundle {
    /**
     * Letters such as ø and å are written directly, so the source encoding must match the
     * compiler's. As in the other tables, the array is really a String[][], and any non-String
     * element would cause an ArrayStoreException. "Cancel" and "Abort" share the same text,
     * "Avbryt".
     */
    static final Object[][] contents = new String[][] {
        { "OK", "OK" },
        { "No", "Nei"},
        { "Yes", "Ja" },
        { "Cancel", "Avbryt" },
        { "Continue", "Fortsett" },
        { "Abort", "Avbryt" },
        { "Message", "Melding" },
        { "Select_an_Option", "Velg et alternativ" },
        { "Input", "Inndata" },
        { "january","januar" },
        { "february","februar" },
        { "march","mars" },
        { "april","april" },
        { "may","mai" },
        { "june","juni" },
        { "july","juli" },
        { "august","august" },
        { "september","september" },
        { "october","oktober" },
        { "november","november" },
        { "december","desember" },
        { "sunday","søn" },
        { "monday","man" },
        { "tuesday","tir" },
        { "wednesday","ons" },
        { "thursday","tor" },
        { "friday","fre" },
        { "saturday","lør" },
        { "Name","Navn" },
        { "Date","Dato" },
        { "Size","Størrelse" },
        { "Type","Type" },
        { "Details","Detaljer" },
        { "Thumbnails","Miniatyrer" },
        { "Files_of_type","Filer av typen:" },
        { "Look_in","Se i:" },
        { "Open","Åpne" },
        { "Close","Lukk" },
        { "Choose","Velg" },
        { "Save","Lagre" },
        { "File_Name","Filnavn:" },
        { "New","Ny" },
        { "Failed_To_Create_Folder","Kunne ikke opprette mappe" },
        { "Error","Feil" },
        { "Enter_new_folder_name","Skriv inn nytt navn på mappe" },
        { "Create_New_Folder","Opprett ny mappe" },
        { "Archive_job","Arkiver jobb" },
        { "PDF2Go","PDF2GO" },
        { "Insite", "Insite" },
        { "Browse", "Bla gjennom" },
        { "select_date", "Velg dato" },
        { "Add", "Legg til" },
        { "Delete", "Slett" },
        { "Move", "Flytt" },
        { "left", "venstre" },
        { "right", "høyre" },
        { "Files_of_type","Filer av typen:" },
        { "Look_in","Se i:" },
        { "Open","Åpne" },
        { "Close","Lukk" },
        { "Choose","Velg" },
        { "Save","Lagre" },
        { "File_Name","Filnavn:" },
        { "New","Ny" },
        { "Failed_To_Create_Folder","Kunne ikke opprette mappe" },
        { "Error","Feil" },
        { "Enter_new_folder_name","Skriv inn nytt navn på mappe" },
        { "Create_New_Folder","Opprett ny mappe" },
        { "Archive_job","Arkiver jobb" },
        { "PDF2Go","PDF2GO" },
        { "Insite", "Insite" },
        { "Browse", "Bla gjennom" },
        { "select_date", "Velg dato" },
        { "Password", "Passord:" },
        { "Type4Digits", "Skriv inn 4 tall til passord" },
        { "IllegalPassword", "Passordet er ugyldig" },
        { "Secure_Printing", "Sikker utskrift" },
        // create/connect network path resources
        { "network_error", "Nettverksfeil" },
        { "authentication_error", "Godkjenningsfeil" },
        { "selected_path_is_not_legal", "Den valgte banen er ikke et gyldig mappenavn." },
        { "no_network_provider", "Ingen nettverksleverandører godtok den oppgitte nettverksbanen." },
        { "illegal_user_name", "Ugyldig brukernavn og/eller passord. Vennligst prøv igjen." },
        { "selected_folder_not_exists", "Den valgte mappen eksisterer ikke eller får ikke tilgang." },
        { "user_name_", "Brukernavn:" },
        { "password_", "Passord:" },
        { "connect_to", "Koble til" },
        { "connecting_to", "Kobler til" }
    };

    /**
     * Returns the static table itself rather than a copy, so every instance serves the same rows.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
