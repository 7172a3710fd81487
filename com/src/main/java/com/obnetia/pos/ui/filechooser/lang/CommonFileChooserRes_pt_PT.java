/*
 * Supplies European Portuguese display text for the same file chooser keys as a fixed key and text
 * table. The table is created once when the class loads and is handed out through getContents.
 * Wording follows European usage, for example saveButtonText is "Guardar" here but "Salvar" in the
 * Brazilian table, so the country part of the locale decides which word the user sees. The
 * selected_file_exists text keeps a {0} slot that a caller has to fill in.
 */
package com.obnetia.pos.ui.filechooser.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Rows pair a key with its text and must stay two elements long. Because the array is really a
 * String[][] behind its Object[][] type, only strings can be stored in it; anything else throws
 * ArrayStoreException. Like the other locales, the Items value begins with a space, so "12" + "
 * Itens" yields "12 Itens" without any extra separator.
 */
public class CommonFileChooserRes_pt_PT extends BaseResourceBundle {

    // Localized Strings go here:
    private static final Object[][] contents = new String[][]{
        {"lookInLabelText", "Procurar em:"},
        {"saveInLabelText", "Guardar em:"},
        {"fileNameLabelText", "Nome do ficheiro:"},
        {"filesOfTypeLabelText", "Ficheiros do tipo:"},
        {"upFolderToolTipText", "Nível superior"},
        {"upFolderAccessibleName", "Para cima"},
        {"homeFolderToolTipText", "Início"},
        {"homeFolderAccessibleName", "Início"},
        {"newFolderToolTipText", "Criar Nova Pasta"},
        {"newFolderAccessibleName", "Nova Pasta"},
        {"listViewButtonToolTipText", "Lista"},
        {"listViewButtonAccessibleName", "Lista"},
        {"detailsViewButtonToolTipText", "Detalhes"},
        {"detailsViewButtonAccessibleName", "Detalhes"},
        {"renameFileFolderToolTipText", "Mudar o nome"},
        {"fileNameHeaderText", "Nome"},
        {"fileSizeHeaderText", "Tamanho"},
        {"fileTypeHeaderText", "Tipo"},
        {"fileDateHeaderText", "Modificado"},
        {"fileAttrHeaderText", "Atributos"},
        {"saveButtonText", "Guardar"},
        {"openButtonText", "Aberta"},
        {"saveDialogTitleText", "Guardar"},
        {"openDialogTitleText", "Aberta"},
        {"cancelButtonText", "Cancelar"},
        {"updateButtonText", "Actualizar"},
        {"helpButtonText", "Ajuda"},
        {"directoryOpenButtonText", "Aberta"},
        {"saveButtonToolTipText", "Guardar o ficheiro seleccionado"},
        {"openButtonToolTipText", "Abrir o ficheiro seleccionado"},
        {"cancelButtonToolTipText", "Cancelar a caixa de diálogo de selecção de ficheiros"},
        {"updateButtonToolTipText", "Actualizar a lista de directórios"},
        {"helpButtonToolTipText", "Ajuda do FileChooser"},
        {"acceptAllFileFilterText", "Todos os ficheiros"},
        {"Add", "Adicionar"},
        {"Remove", "Remover"},
        {"Published_Printer_", "Impressora Publicada:"},
        {"Virtual_Printer_", "Impressora virtual:"},
        {"Items", " Itens"},
        {"OK", "OK"},
        {"network_error", "Erro de rede"},
        {"authentication_error", "Erro de autenticação"},
        {"save_access_denied_error", "Não foi possível guardar o ficheiro. Acesso negado."},
        {"selected_path_is_not_legal", "O caminho seleccionado não é um nome de pasta legal."},
        {"no_network_provider", "Nenhum fornecedor de rede aceitou o caminho de rede atribuído."},
        {"illegal_user_name", "Nome de utilizador ou/e palavra-passe ilegal. Tente novamente."},
        {"selected_folder_not_exists", "A pasta seleccionada não existe ou não pode ser acedida."},
        {"user_name_", "Nome de utilizador:"},
        {"password_", "Palavra-passe:"},
        {"connect_to", "Ligar a"},
        {"connecting_to", "A ligar a"},
        {"Select", "Seleccione"},
        {"selected_file_exists", "A pasta já contém um ficheiro com o nome <{0}>: deseja substituir o ficheiro existente?"},
        {"TxtFile", "TXT (separado por tabulações)"}
    };

    /**
     * Returns the contents of this ResourceBundle.
     */
    @Override
    public Object[][] getContents() {

        // The call hands back the shared static table itself rather than a copy. Any change a
        // caller makes to it would affect every later reader of this locale, so callers must not
        // write into it.
        return contents;
    }
}
