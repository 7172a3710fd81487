package com.obnetia.pos.javabase.guiutils.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Contributes only the table and its accessor.
 */
public class GuiUtilsRes_fr_FR extends BaseResourceBundle{

   /**
    * Allocated as String[][] though typed Object[][], so any non-String put into it throws
    * ArrayStoreException. The blank line before Failed_To_Create_Folder is ignored by the compiler
    * and does not change the key order. select_date is listed twice with the same text; keep both
    * rows in step.
    */
   static final Object[][] contents = new String[][] {
         {"OK", "OK"},
         {"No", "Non"},
         {"Yes", "Oui"},
         {"Cancel", "Annuler"},
         {"Continue", "Continuer"},
         {"Abort", "Interrompre"},
         {"Message", "Message"},
         {"Select_an_Option", "Choisir une option"},
         {"Input", "Entrée"},
         {"january", "Janvier"},
         {"february", "Février"},
         {"march", "Mars"},
         {"april", "Avril"},
         {"may", "Mai"},
         {"june", "Juin"},
         {"july", "Juillet"},
         {"august", "Août"},
         {"september", "Septembre"},
         {"october", "Octobre"},
         {"november", "Novembre"},
         {"december", "Décembre"},
         {"sunday", "Dim"},
         {"monday", "Lun"},
         {"tuesday", "Mar"},
         {"wednesday", "Mer"},
         {"thursday", "Jeu"},
         {"friday", "Ven"},
         {"saturday", "Sam"},
         {"Name", "Nom"},
         {"Date", "Date"},
         {"Size", "Format"},
         {"Type", "Type"},
         {"Details", "Détails"},
         {"Thumbnails", "Miniatures"},
         {"Files_of_type", "Fichiers du type\u00a0:"},
         {"Look_in", "Rechercher dans\u00a0:"},
         {"Open", "Ouvrir"},
         {"Close", "Fermer"},
         {"Choose", "Choisir"},
         {"Save", "Enregistrer"},
         {"File_Name", "Nom de fichier\u00a0:"},
         {"New", "Nouveau"},

         {"Failed_To_Create_Folder", "Echec de création d'un dossier"},
         {"Error", "Erreur"},
         {"Enter_new_folder_name", "Entrer le nouveau nom du dossier"},
         {"Create_New_Folder", "Créer un nouveau dossier"},
         {"Archive_job", "Archiver le travail"},
         {"PDF2Go", "PDF2GO"},
         {"Insite", "Insite"},
         {"Browse", "Parcourir"},
         {"select_date", "Sélectionner la date"},
         {"Add", "Ajouter"},
         {"Delete", "Supprimez"},
         {"Remove", "Supprimer"},
         {"Move", "Déplacer"},
         {"left", "Gauche"},
         {"right", "Droite"},
         {"select_date", "Sélectionner la date"},
         {"Password", "Mot de passe\u00a0:"},
   {"Type4Digits","Saisir 4\u00a0chiffres pour le mot de passe"},
    {"IllegalPassword","Le mot de passe est incorrect"},
    {"Secure_Printing","Impression sécurisée"},
    {"network_error","Erreur réseau"},
    {"authentication_error","Erreur d\u2019authentification"},
    {"selected_path_is_not_legal","Le chemin sélectionné n\u2019est pas le nom de dossier en vigueur."},
    {"no_network_provider","Aucun fournisseur réseau n\u2019a accepté le chemin réseau indiqué."},
    {"illegal_user_name","Nom d\u2019utilisateur et/ou mot de passe non autorisés. Essayez à nouveau."},
    {"selected_folder_not_exists","Le dossier sélectionné n\u2019existe pas ou il est impossible d\u2019y accéder."},
    {"user_name_", "Nom d\u2019utilisateur\u00a0:"},
    {"password_", "Mot de passe\u00a0:"},
    {"connect_to", "Se connecter à"},
    {"connecting_to", "Connexion en cours à"}
};
  /**
   * Returns the shared static array rather than a copy.
   */
  public Object[][] getContents() {
    // A caller writing into the returned rows would change the French labels for every instance,
    // since final protects only the reference.
    return contents;
  }
}
