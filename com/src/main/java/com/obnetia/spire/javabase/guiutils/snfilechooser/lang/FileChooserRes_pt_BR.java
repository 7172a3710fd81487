/*
 * Holds the Brazilian Portuguese text for the file chooser dialog, including open and save
 * captions, view-button tool tips, column headings, server login prompts and error messages. The
 * class keeps a single static table of key and text pairs and returns it from getContents for the
 * SpireResourceBundle base type to use. The table has the same keys in the same order as the
 * Italian, Dutch, Norwegian and European Portuguese classes.
 */
package com.obnetia.spire.javabase.guiutils.snfilechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * FileChooserRes_pt_BR provides the Portuguese-Brazilian message text of FileChooser.
 */

public class FileChooserRes_pt_BR extends SpireResourceBundle
{
    /**
     * Every row is a two-string pair, with the lookup key first and the Brazilian Portuguese text
     * second. The table is typed Object[][] but instantiated as String[][], so any non-String
     * element written into it fails with ArrayStoreException. The {0} inside selected_file_exists
     * is where a file name is substituted, and it must stay intact when the text is edited. The
     * two save_access_denied_error rows hold identical text, so either one gives the same result.
     */
    private static final Object[][] contents = new String[][]{

            // LOCALIZED STRINGS
            {"lookInLabelText", "Procurar em:"},
            {"saveInLabelText", "Salvar em:"},
            {"fileNameLabelText", "Nome do arquivo:"},
            {"filesOfTypeLabelText","Arquivos de tipo:"},
            {"upFolderToolTipText","Um nível acima"},
            {"upFolderAccessibleName","Para cima"},
            {"homeFolderToolTipText","Início"},
            {"homeFolderAccessibleName","Início"},
            {"newFolderToolTipText","Criar nova pasta"},
            {"newFolderAccessibleName","Nova pasta"},
            {"listViewButtonToolTipText","Lista"},
            {"listViewButtonAccessibleName","Lista"},
            {"detailsViewButtonToolTipText","Detalhes"},
            {"detailsViewButtonAccessibleName","Detalhes"},
            {"renameFileFolderToolTipText","Renomear"},
            {"fileNameHeaderText", "Nome"},
            {"fileSizeHeaderText", "Tamanho"},
            {"fileTypeHeaderText", "Digite"},
            {"fileDateHeaderText", "Modificado"},
            {"fileAttrHeaderText", "Atributos"},
            // Shown in Save mode
            {"saveButtonText", "Salvar"},
            // Shown when not in Save mode
            {"openButtonText", "Abrir"},
            {"cancelButtonText","Cancelar"},
            {"updateButtonText","Atualizar"},
            {"helpButtonText","Ajuda"},
            // For Dir Open mode
            {"directoryOpenButtonText", "Abrir"},

            {"saveButtonToolTipText", "Salvar arquivo selecionado"},
            {"openButtonToolTipText", "Abrir arquivo selecionado"},
            {"cancelButtonToolTipText", "Anular caixa de diálogo FileChooser"},
            {"updateButtonToolTipText", "Atualizar lista de diretórios"},
            {"helpButtonToolTipText", "Ajuda do FileChooser"},
            {"acceptAllFileFilterText", "Todos os arquivos"},
            {"Add",   "Adicionar"},
            {"Remove", "Remover"},
            {"Published_Printer_", "Impressora publicada:"},
            {"Items", " Itens"},
            {"Virtual_Printer_", "Impressora virtual:"},
            {"Servers_","Servidores:"},
            {"OK","OK"},
            {"network_error", "Erro de rede"},
            {"authentication_error","Erro de autenticação"},
            {"save_access_denied_error","Não foi possível salvar o arquivo. Acesso negado."},
            {"selected_path_is_not_legal","O caminho selecionado não é um nome de pasta legal."},
            {"no_network_provider","Nenhum provedor de rede aceitou o caminho de rede fornecido."},
            {"illegal_user_name","Nome de usuário ou/e senha ilegais. Tente novamente."},
            {"selected_folder_not_exists","A pasta selecionada não existe ou não pode ser acessada."},
            {"user_name_","Nome de usuário:"},
            {"password_","Senha:"},
            {"connect_to","Conectar ao"},
            {"connecting_to","Conectando ao"},
            {"Select","Selecionar"},
            {"selected_file_exists","A pasta já contém um arquivo chamado <{0}>, você gostaria de substituir o arquivo existente?"},
            {"TxtFile", "TXT(Delimitado por Tab)"},
            {"save_access_denied_error","Não foi possível salvar o arquivo. Acesso negado."}
    };

    /**
     * The annotation ensures that this signature matches a method inherited from
     * SpireResourceBundle, and the compiler rejects it if it does not.
     */
    @Override
    public Object[][] getContents() {
        // The same static array is returned every time without copying, so every instance and
        // caller reads and could alter one shared table.
        return contents;
    }
}
