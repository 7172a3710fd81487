/*
 * Supplies the Brazilian Portuguese strings for the workspace utility dialogs as a fixed
 * key-to-text table that java.util.ListResourceBundle serves by key. ResourceBundle.getBundle
 * picks this class when the requested locale is pt_BR. It calls getContents once on the first
 * lookup and caches the pairs in its own map. A key not found here is then sought in the parent
 * bundle that getBundle chains, if there is one.
 */
package com.obnetia.pos.javabase.workspaceutils.lang;

import java.util.ListResourceBundle;

/**
 * Keys are matched exactly and case-sensitively, so 'Spire_Message' and 'spire_Message' are two
 * separate entries, and 'All_Moran_Supported files' must be requested with its space.
 */
public class WorkspaceutilsRes_pt_BR extends ListResourceBundle {
   /**
    * Each row is a two-element {key, text} pair, and because the array is created as String[][],
    * storing a non-String value in it would throw ArrayStoreException. Leading and trailing spaces
    * in values such as 'Erro ' and '  não existe!  ' are returned verbatim, so joining the 'Error'
    * and 'does_not_exist_' texts gives 'Erro   não existe!  '. 'Exit' appears twice with the same
    * text; when the table is loaded the later row replaces the earlier one, so the looked-up
    * result is still 'Sair'.
    */
   static final Object[][] contents = new String[][]{
   										                        {"Cabinet_file", "Arquivo de gabinete"},
                                            {"Cancel", "Cancelar"},
                                            {"Archive", "Arquivar"},
                                            {"Name_", "Nome:"},
                                            {"Error", "Erro "},
                                            {"does_not_exist_", "  não existe!  "},
                                            {"Directory", " Diretório  "},
                                            {"Confirm_file_replace", "Confirmar a substituição do arquivo "},
                                            {"_Would_you_like_to", ". Deseja substituir o arquivo existente?"},
                                            {"The_folder_already", "A pasta já contém um arquivo denominado "},
                                            {"Exit", "Sair"},
                                            {"Spire_Message", "Mensagem do Spire"},
                                            {"The_print_engine_and", "O mecanismo de impressão e a versão do aplicativo Spire não são compatíveis. Desinstale o aplicativo atual e instale o aplicativo Spire correspondente ao mecanismo de impressão conectado. "},
                                            {"Job_file", "Arquivo do trabalho"},
                                            {"Export", "Exportar"},
                                            {"Export_as_PDF2GO", " Exportar como PDF2GO"},
                                            {"Export_as_Insite_Job", "Exportar como trabalho Insite"},
                                            {"OK", "OK"},
                                            {"All_Booklets", "Todos os livretos"},
                                            {"Booklet_Range_", "Limite de livretos:"},
                                            {"Print_Optimized", "Impressão otimizada"},
                                            {"Screen_Optimized", "Tela otimizada"},
                                            {"Retrieve", "Recuperar"},
                                            {"spire_Message_Content", " O mecanismo de impressão e a versão do aplicativo Spire não são compatíveis. Desinstale o aplicativo atual e instale o aplicativo Spire correspondente ao mecanismo de impressão conectado."},
                                            {"spire_Message", "Mensagem do Spire"},
                                            {"Exit", "Sair"},
                                            {"Open", "Abrir"},
                                            {"Close", "Fechar"},
                                            {"Archive_job", "Arquivar trabalho"},
                                            {"PDF", "PDF"},
                                            {"PDF2Go", "PDF2GO"},
                                            {"Insite", "Insite"},
                                            {"Items_", "Itens"},
                                            {"file", "arquivo"},
                                            {"Cabinet_files", "Arquivos de gabinete"},
                                            {"Adobe_Acrobat","Adobe Acrobat"},
                                            {"Import","Importar"},
                                            {"Postscript_Files", "Arquivos Postscript"},
                                            {"All_Files", "Todos os arquivos"},
                                            {"All_color_server_supported_files", "Todos os arquivos suportados pelo color server"},
                                            {"All_Moran_Supported files", "Todos os arquivos suportados pelo IC-304"}, 
                                            {"VI_files", "Arquivos VI"},
                                            {"GAP_files", "Arquivos GAP"},
                                            {"image_files", "Arquivos de imagem"},
                                            {"Virtual_Printer_", "Impressora virtual:"},
                                            {"Preparing_to_Import", "Preparando importação"}
                                }; 

    /**
     * Returns the static table itself, not a copy; ListResourceBundle reads it once and throws
     * NullPointerException if any key or value in it is null.
     */
    public Object[][] getContents() {
	return contents;
    }
}
