/*
 * Gives European Portuguese strings for the workspace utility dialogs and file filters, held in a
 * ListResourceBundle. getContents returns the static table of pairs, and the superclass indexes it
 * by key when the bundle is first queried. getBundle selects this class for locales that resolve
 * to pt_PT.
 */
package com.obnetia.dfl.javabase.workspaceutils.lang;

import java.util.ListResourceBundle;

/**
 * ResourceBundle creates bundle classes reflectively, so this class needs its public implicit
 * no-argument constructor.
 */
public class WorkspaceutilsRes_pt_PT  extends ListResourceBundle {
    /**
     * Only the second column is translated. A key renamed here and not in the caller would stop
     * being found for this locale. The "The_print_engine_and" value is two literals joined with +,
     * and the compiler folds them into one constant. The trailing space after "Spire" stops the
     * two halves from running together.
     */
    static final Object[][] contents = new String[][] {
              {"Cabinet_file", "Ficheiro CAB"},
              {"Cancel", "Cancelar"},
              {"Archive", "Arquivo"},
              {"Name_", "Nome:"},
              {"Error", "Erro "},
              {"does_not_exist_", "  não existe!  "},
              {"Directory", " Directório  "},
              {"Confirm_file_replace", "Confirmar substituição do ficheiro "},
              {"_Would_you_like_to", ". Pretende substituir o ficheiro existente?"},
              {"The_folder_already", "A pasta já contém um ficheiro com o nome "},
              {"Exit", "Sair"},
              {"Spire_Message", "Mensagem do Spire"},
              {"The_print_engine_and", "O motor de impressão e a versão da aplicação Spire não correspondem. Desinstale a aplicação actual e instale a aplicação Spire " + "que corresponda ao motor de impressão ligado. "},
              {"Job_file", "Ficheiro de trabalho"},
              {"Export", "Exportar"},
              {"Export_as_PDF2GO", " Exportar como PDF2GO"},
              {"Export_as_Insite_Job", "Exportar como Trabalho Insite"},
              {"OK", "OK"},
              {"All_Booklets", "Todos os Folhetos"},
              {"Booklet_Range_", "Intervalo do Folheto:"},
              {"Print_Optimized", "Optimizado para Impressão"},
              {"Screen_Optimized", "Optimizado para o Ecrã"},
              {"Retrieve", "Obter"},
              {"spire_Message_Content", " O motor de impressão e a versão da aplicação Spire não correspondem. Desinstale a aplicação actual e instale a aplicação Spire que corresponda ao motor de impressão ligado."},
              {"spire_Message", "Mensagem do Spire"},
              {"Exit", "Sair"},
              {"Open", "Aberta"},
              {"Close", "Fechar"},
              {"Archive_job", "Arquivar trabalho"},
              {"PDF", "PDF"},
              {"PDF2Go", "PDF2GO"},
              {"Insite", "Insite"},
              {"Items_", "Itens"},
              {"file", "ficheiro"},
              {"Cabinet_files", "Ficheiros CAB"},
              {"Adobe_Acrobat", "Adobe Acrobat"},
              {"Import", "Importar"},
              {"Postscript_Files", "Ficheiros PostScript"},
              {"All_Files", "Todos os ficheiros"},
              {"All_color_server_supported_files", "Todos os ficheiros suportados pelo color server"},
              {"All_Moran_Supported files", "Todos os ficheiros suportados pelo IC-304"},
              {"VI_files", "Ficheiros VI"},
              {"GAP_files", "Ficheiros GAP"},
              {"image_files", "Ficheiros de imagem"},
              {"Virtual_Printer_", "Impressora virtual:"},
              {"Preparing_to_Import", "A preparar para importar"}
    };

/**
 * Overrides the abstract ListResourceBundle method that supplies the entries of the bundle.
 */
@Override
public Object[][] getContents() {
     // Returns the same static array on every call instead of building a new one.
     return contents;
  };
}
