/*
 * Carries the European Portuguese text for the file chooser dialog: labels, buttons and their tool
 * tips, list column headings, connection prompts and error messages. Its wording differs from the
 * Brazilian class, for example "ficheiro" instead of "arquivo" and "Guardar" instead of "Salvar".
 * The key set is identical and in the same order. A static table holds all the pairs, and
 * getContents returns it under the SpireResourceBundle contract.
 */
package com.obnetia.spire.javabase.guiutils.snfilechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * <p>
 * FileChooserRes_pt_PT provides the Portuguese-Portuguese message text of FileChooser.
 * </p>
 */
public class FileChooserRes_pt_PT extends SpireResourceBundle
{
    /**
     * Each row pairs a key with its European Portuguese text, in that order. The declared type
     * Object[][] hides a String[][] instance, so only strings can be stored in it at run time. The
     * value for Items starts with a space that is kept as part of the text. In
     * selected_file_exists, {0} must remain as the slot for the file name.
     * save_access_denied_error appears twice with matching text, so either row gives the same
     * message.
     */
    private static final Object[][] contents = new String[][]{

            // LOCALIZED STRINGS
            {"lookInLabelText", "Procurar em:"},
            {"saveInLabelText", "Guardar em:"},
            {"fileNameLabelText", "Nome do ficheiro:"},
            {"filesOfTypeLabelText","Ficheiros do tipo:"},
            {"upFolderToolTipText","Nível superior"},
            {"upFolderAccessibleName","Para cima"},
            {"homeFolderToolTipText","Início"},
            {"homeFolderAccessibleName","Início"},
            {"newFolderToolTipText","Criar nova pasta"},
            {"newFolderAccessibleName","Nova pasta"},
            {"listViewButtonToolTipText","Lista"},
            {"listViewButtonAccessibleName","Lista"},
            {"detailsViewButtonToolTipText","Detalhes"},
            {"detailsViewButtonAccessibleName","Detalhes"},
            {"renameFileFolderToolTipText","Mudar o nome"},
            {"fileNameHeaderText", "Nome"},
            {"fileSizeHeaderText", "Tamanho"},
            {"fileTypeHeaderText", "Tipo"},
            {"fileDateHeaderText", "Modificado"},
            {"fileAttrHeaderText", "Atributos"},
            // Shown in Save mode
            {"saveButtonText", "Guardar"},
            // Shown when not in Save mode
            {"openButtonText", "Abrir"},
            {"cancelButtonText","Cancelar"},
            {"updateButtonText","Actualizar"},
            {"helpButtonText","Ajuda"},
            // For Dir Open mode
            {"directoryOpenButtonText", "Abrir"},

            {"saveButtonToolTipText", "Guardar o ficheiro seleccionado"},
            {"openButtonToolTipText", "Abrir o ficheiro seleccionado"},
            {"cancelButtonToolTipText", "Cancelar a caixa de diálogo de selecção de ficheiros"},
            {"updateButtonToolTipText", "Actualizar a lista de directórios"},
            {"helpButtonToolTipText", "Ajuda do FileChooser"},
            {"acceptAllFileFilterText", "Todos os ficheiros"},
            {"Add",   "Adicionar"},
            {"Remove", "Remover"},
            {"Published_Printer_", "Impressora publicada:"},
            {"Items", " Itens"},
            {"Virtual_Printer_", "Impressora virtual:"},
            {"Servers_","Servidores:"},
            {"OK","OK"},
            {"network_error", "Erro de rede"},
            {"authentication_error","Erro de autenticação"},
            {"save_access_denied_error","Não foi possível guardar o ficheiro. Acesso negado."},
            {"selected_path_is_not_legal","O caminho seleccionado não é um nome de pasta legal."},
            {"no_network_provider","Nenhum fornecedor de rede aceitou o caminho de rede atribuído."},
            {"illegal_user_name","Nome de utilizador ou/e palavra-passe ilegal. Tente novamente."},
            {"selected_folder_not_exists","A pasta seleccionada não existe ou não pode ser acedida."},
            {"user_name_","Nome de utilizador:"},
            {"password_","Palavra-passe:"},
            {"connect_to","Ligar a"},
            {"connecting_to","A ligar a"},
            {"Select","Seleccionar"},
            {"selected_file_exists","A pasta já contém um ficheiro com o nome <{0}>, pretende substituir o ficheiro existente?"},
            {"TxtFile", "TXT (separado por tabulações)"},
            {"save_access_denied_error","Não foi possível guardar o ficheiro. Acesso negado."}
    };

    /**
     * The annotation binds this method to a declaration in SpireResourceBundle or a supertype, and
     * the code fails to compile if the signature drifts from it.
     */
    @Override
    public Object[][] getContents() {
        // Returns the class-wide static array itself, so every instance shares one table, and a
        // modification through this reference affects all later lookups.
        return contents;
    }
}
