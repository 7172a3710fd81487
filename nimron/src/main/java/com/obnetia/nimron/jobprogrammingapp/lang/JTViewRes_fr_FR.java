/*
 * French (France) display strings for the JTView keys, with the same 47 keys as the default
 * English bundle in the same order. getContents returns the one static table created at class
 * initialisation. The main difference from the other locales is punctuation. Labels ending in a
 * colon put a space before it, and in most rows that space is written as the Unicode escape for a
 * no-break space (U+00A0), so the colon stays on the same line as the word.
 */
package com.obnetia.nimron.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * ResourceBundle for the JTView.
 */
public class JTViewRes_fr_FR extends ExtResourceBundle {
    /**
     * When editing a colon label here, keep the no-break space escape before the colon. A plain
     * space would allow a line wrap to leave the colon alone at the start of the next line. Keys
     * in the left column are shared with every locale and must not be translated. As elsewhere,
     * the table is really a String[][], so only String values can be stored.
     */
    private static final Object[][] contents = new String[][]{
            {"SampleTray",                  "Bac échantillon"},
            {"BypassTray",                  "Bac de dérivation"},
            {"StackerPalette",              "Palette de l'empileuse"},
            {"StackerPalette_ListDisplay",  "Empileuse"},
            {"SampleTray_ListDisplay",      "Échantillon"},
            {"Finisher_Offset",             "Offset\u00a0:"},
            {"PerSet",                      "par jeu"},
            {"PerPage",                     "par page"},
            {"PerSetR",                     "Par jeu"},
            {"PerPageR",                    "Par page"},
            {"Finisher_options",            "Options du retoucheur"},
            {"Module_",                     "Module\u00a0:"},
            {"DFAFunction",                 "Fonction\u00a0:"},
            {"Finisher2",                   "Retoucheur"},
            {"DFA",                         "DFA"},
            {"DFAFunctionR",                "Fonction"},
            {"Edges",                       "Bords du texte/dessin"},
            {"Gloss_Mark",                  "Repère brillant"},
            {"MapPantoneDictionary",        "Bibliothèque sous licence Pantone"},
            {"paper_stock_",                "Stock papier"},
            {"Paper_stock_name",            "Nom du stock de papier\u00a0:"},
            {"Paper_size_",                 "Taille du papier\u00a0:"},
            {"orientation_",                "Orientation\u00a0:"},
            {"Media_type_",                 "Type de support\u00a0:"},
            {"Modulus_",                    "Module\u00a0:"},
            {"Drilled_",                    "Perforé\u00a0:"},
            {"Color_",                      "Couleur\u00a0:"},
            {"Weight_",                     "Grammage\u00a0:"},
            {"Coat_",                       "Couche\u00a0:"},
            {"Finish_",                     "Terminer :"},
            {"LongEdge",                    "Bord long"},
            {"ShortEdge",                   "Bord court"},
            {"SelectStock",                 "Sélectionner..."},
            {"AutoSelect",                  "Sélection auto"},
            {"Matching_paper_stocks",       "Stocks de papier correspondants\u00a0:"},
            {"Undefined",                   "Non défini"},
            {"Mixed_paper_size",            "Taille de papier mixte"},
            {"Mixed_paper_size_doc",        "Document avec taille de papier mixte"},
            {"LEF",                         "LEF"},
            {"SEF",                         "SEF"},
            {"Best_Fit",                    "Le mieux adapté"},
            {"W_",                          "Lar.\u00a0:"},
            {"H_",                          "H\u00a0:"},
            {"Paper_Stock",                 "Stock papier"},
            {"Position",                    "Position"},
            {"Use_paper_stock_for_imposition",      "Utiliser le nom du stock dans le paramètre de format de la feuille d'imposition"},
            {"GCR_Destination",                     "Le GCR n'agit pas avec un profil de destination personnalisé externe importé"}
    };

    /**
     * Returns the French table through the same superclass hook used by every bundle in this
     * package.
     */
    @Override
    public Object[][] getContents() {
        // Hands out the static field itself, so edits by a caller would change the French texts
        // for all other users of the array.
        return contents;
    }

}
