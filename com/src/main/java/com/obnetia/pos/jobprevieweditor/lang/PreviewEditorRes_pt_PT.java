/*
 * Supplies European Portuguese text for the job preview editor as a fixed table of key and
 * translation pairs, which the inherited bundle code reads through getContents. It uses the same
 * keys, in the same order, as the Brazilian table, but different wording, for example 'Guardar'
 * rather than 'Salvar' for Save and 'ecrã' rather than 'tela' for the screen. Values with markers
 * such as %0!s!, %0% or %1% are patterns where a value, such as a job name, is inserted before
 * display.
 */
package com.obnetia.pos.jobprevieweditor.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * The _pt_PT suffix follows the Java resource-bundle naming for Portuguese as used in Portugal.
 * Like its Brazilian counterpart, the class holds only the table and its accessor.
 */
public class PreviewEditorRes_pt_PT extends BaseResourceBundle {

    /**
     * Each row pairs a key with its translated text. The 'static private' modifier order is legal
     * Java. Because the array object is a String[][] behind an Object[][] type, any non-String
     * value stored into it would throw ArrayStoreException. Values ending in ': ', ' - ' or a
     * space, such as 'Margens: ' or the window title prefixes, keep that trailing text so whatever
     * follows them reads correctly. Unlike the Brazilian table, this one ends without a trailing
     * comma.
     */
    static private final Object[][] contents = new String[][]{
        {"Cyan", "Turquesa"},
        {"Magenta", "Magenta"},
        {"Yellow", "Amarelo"},
        {"Black", "Preto"},
        //Toolbar buttons tooltips
        {"Refresh", "Actualizar"},
        {"Actual_size", "Zoom um para um"},
        {"Fit_to_page", "Ajustar ao ecrã"},
        {"Zoom_in", "Ampliar"},
        {"Zoom_out", "Reduzir"},
        {"Hand", "Deslocar"},
        {"Pipette", "Mostrar valores das cores"},
        {"Rotate", "Rodar vista"},
        {"Cmyk", "Mostrar/Ocultar a separação"},
        {"M1", "M"},
        //Dialog buttons
        {"Cancel", "Cancelar"},
        {"OK", "OK"},
        //Media Selection dialog
        {"Name", "Nome"},
        {"Pages", "Páginas"},
        {"Size", "Tamanho"},
        //Job Selection dialog
        {"RTP_Jobs", "Trabalhos RTP"},
        {"Do_you_want_to", "Deseja substituir o trabalho %0!s! existente?"},
        {"Are_you_sure_you_want", "Tem a certeza de que pretende sair sem guardar as alterações?"},
        //Job File Selection dialog
        {"Save_As_", "Guardar como..."},
        {"Close", "Fechar"},
        //Wizard steps
        {"Booklet", "Folheto"},
        {"Thumbnails", "Miniaturas"},
        {"Imposed_Sheets", "Folhas de imposição"},
        {"Cover_Composition", "Composição da capa"},
        {"Merge_Jobs", "Intercalar trabalhos"},
        {"Select_Job", "Seleccionar trabalho"},
        //Other
        {"Delete", "Eliminar"},
        {"Close_Job", "Fechar trabalho"},
        {"Loading_image_", "A carregar a imagem..."},
        {"Saving_job_0_s_", "A guardar o trabalho %0!s!..."},
        {"Abort", "Abortar"},
        {"Save_job_as_", "Guardar o trabalho como:"},
        {"Invalid_file_name_", "Nome de ficheiro inválido"},
        {"Job_cannot_contain_", "O nome de um trabalho não pode conter qualquer dos seguintes caracteres:"},
        {"Sheet_size_", "Tamanho da folha: "},
        {"Trim_size_", "Tamanho de ajuste: "},
        {"Margins_", "Margens: "},
        {"Gutters_", "Medianizes: "},
        {"Spine_trim_size_", "Tamanho de ajuste da lombada: "},
        //Imposed Booklet info data
        {"Step_Repeat", "Passo e repetição "},
        {"Saddle_Stitch", "Finalizar-agrafar "},
        {"Perfect_Bound", "Encadernação perfeita "},
        {"Cut_Stack", "Cortar e empilhar "},
        {"Step_Continue", "Passo e continuação"},
        {"Sheet_Info", "Informações da folha"},
        {"Booklet_", "Folheto "},
        {"Page_", "Página "},
        {"Sheet_", "Folha "},
        {"first_page", "primeira página"},
        {"next_page", "página seguinte"},
        {"previous_page", "página anterior"},
        {"last_page", "última página"},
        //Job preview window titles
        {"Job_Preview_Editor_Title", "Pré-visualização do trabalho e editor - "},
        {"Job_Preview_Title", "Pré-visualização do trabalho - "},
        //Single view mode
        {"Before_view", "Vista antes"},
        {"Before", "Antes"},
        {"After_view", "Vista depois"},
        {"After", "Depois"},
        {"Before_After_view", "Vista antes/depois"},
        //Before|after view mode
        {"No_Imposition_is_selected", "Não está seleccionada qualquer imposição"},
        //Progress indicator status titles
        {"Loading_image", "A carregar a imagem..."},
        {"Saving_job", "A guardar o trabalho %1%..."},
        //Merge menu items
        {"Merge", "Intercalar"},
        {"Merge_all", "Intercalar tudo"},
        {"Merge_job", "Intercalar trabalho..."},
        {"Remove", "Remover"},
        {"Confirmation", "Confirmação"},
        {"retrieving_preview_failed", "Falha ao obter os dados da pré-visualização."},
        {"Save", "Guardar"},
        {"tool_is_busy", "Não foi possível abrir a ferramenta de pré-visualização do trabalho porque está a ser utilizada por %0%"},
        {"job_is_in_use", "O trabalho %0% está a ser utilizado, tente novamente mais tarde"}
    };

    /**
     * Hands out the single static table itself rather than a copy. Every caller therefore shares
     * one array, and an entry changed through this reference would stay changed for all later
     * lookups in this locale.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
