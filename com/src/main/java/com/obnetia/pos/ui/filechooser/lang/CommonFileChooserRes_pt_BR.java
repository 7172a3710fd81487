/*
 * Supplies Brazilian Portuguese display text for a file chooser, as a fixed table of key and text
 * pairs. It also covers the chooser's network login, printer and server prompts. The table is
 * built once when the class is initialized, and getContents hands that same table to the inherited
 * bundle code, so every lookup in this locale reads the same rows. Most values are shown as they
 * stand, but selected_file_exists carries a {0} slot that a caller has to fill in before display.
 */
package com.obnetia.pos.ui.filechooser.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Each row is a two-element array: the key first, then the translated text. The table is created
 * as String[][] but typed as Object[][], so storing a non-String element in it fails at run time
 * with ArrayStoreException. The Items text starts with a space, so it can be joined straight after
 * another string: "3" + " Itens" gives "3 Itens". In illegal_characters the Java escapes \\ and \"
 * each become one character, a backslash and a quote.
 */
public class CommonFileChooserRes_pt_BR extends BaseResourceBundle {

    // Localized Strings go here:
    private static final Object[][] contents = new String[][]{
        {"lookInLabelText", "Procurar em:"},
        {"saveInLabelText", "Salvar em:"},
        {"fileNameLabelText", "Nome do arquivo:"},
        {"filesOfTypeLabelText", "Arquivos de tipo:"},
        {"upFolderToolTipText", "Um nível acima"},
        {"upFolderAccessibleName", "Para cima"},
        {"homeFolderToolTipText", "Início"},
        {"homeFolderAccessibleName", "Início"},
        {"newFolderToolTipText", "Criar nova pasta"},
        {"newFolderAccessibleName", "Nova pasta"},
        {"listViewButtonToolTipText", "Lista"},
        {"listViewButtonAccessibleName", "Lista"},
        {"detailsViewButtonToolTipText", "Detalhes"},
        {"detailsViewButtonAccessibleName", "Detalhes"},
        {"renameFileFolderToolTipText", "Renomear"},
        {"fileNameHeaderText", "Nome"},
        {"fileSizeHeaderText", "Tamanho"},
        {"fileTypeHeaderText", "Digite"},
        {"fileDateHeaderText", "Modificado"},
        {"fileAttrHeaderText", "Atributos"},
        {"saveButtonText", "Salvar"},
        {"openButtonText", "Abrir"},
        {"saveDialogTitleText", "Salvar"},
        {"openDialogTitleText", "Abrir"},
        {"cancelButtonText", "Cancelar"},
        {"updateButtonText", "Atualizar"},
        {"helpButtonText", "Ajuda"},
        {"directoryOpenButtonText", "Abrir"},
        {"saveButtonToolTipText", "Salvar arquivo selecionado"},
        {"openButtonToolTipText", "Abrir arquivo selecionado"},
        {"cancelButtonToolTipText", "Anular caixa de diálogo FileChooser"},
        {"updateButtonToolTipText", "Atualizar lista de diretórios"},
        {"helpButtonToolTipText", "Ajuda do FileChooser"},
        {"acceptAllFileFilterText", "Todos os arquivos"},
        {"Add", "Adicionar"},
        {"Remove", "Remover"},
        {"Published_Printer_", "Impressora publicada:"},
        {"Virtual_Printer_", "Impressora virtual:"},
        {"Servers_", "Servidores:"},
        {"Items", " Itens"},
        {"OK", "OK"},
        {"network_error", "Erro de rede"},
        {"authentication_error", "Erro de autenticação"},
        {"save_access_denied_error", "Não foi possível salvar o arquivo. Acesso negado."},
        {"selected_path_is_not_legal", "O caminho selecionado não é um nome de pasta legal."},
        {"no_network_provider", "Nenhum provedor de rede aceitou o caminho de rede fornecido."},
        {"illegal_user_name", "Nome de usuário ou/e senha ilegais. Tente novamente."},
        {"selected_folder_not_exists", "A pasta selecionada não existe ou não pode ser acessada."},
        {"user_name_", "Nome de usuário:"},
        {"password_", "Senha:"},
        {"connect_to", "Conectar ao"},
        {"connecting_to", "Conectando ao"},
        {"Select", "Selecionar"},
        {"selected_file_exists", "A pasta já contém um arquivo chamado <{0}>, você gostaria de substituir o arquivo existente?"},
        {"TxtFile", "TXT(Delimitado por Tab)"},
        {"save_access_denied_error", "Não foi possível salvar o arquivo. Acesso negado."},
        {"illegal_characters", "O nome do arquivo não pode conter nenhum dos seguintes caracteres: \\  /  :  *  ?  \"  >  <  |"}
    };

    /**
     * Returns the contents of this ResourceBundle.
     */
    @Override
    public Object[][] getContents() {

        // The static array itself is returned on every call, not a copy. A caller that writes into
        // it changes the text that every later lookup in this locale sees, so callers must treat
        // it as read only.
        return contents;
    }
}
