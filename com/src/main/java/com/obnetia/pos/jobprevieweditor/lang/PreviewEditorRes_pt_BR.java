/*
 * Supplies European Portuguese text for the job preview editor as one fixed table of key and
 * translation pairs, which the inherited bundle code reads through getContents. The keys are
 * English identifiers; a lookup by key returns the matching string for this locale. Values with
 * markers such as %0!s! or %0% are patterns where a value, such as a job name in the replace-job
 * question, is inserted before display.
 */
package com.obnetia.pos.jobprevieweditor.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * The _pt_BR suffix follows the Java resource-bundle naming for Portuguese as used in Brazil. The
 * class holds only the table and its accessor.
 */
public class PreviewEditorRes_pt_BR extends BaseResourceBundle {

    /**
     * Each row is a two-element pair, key first and translated text second. The array is created
     * as String[][], so although its type is Object[][], storing anything but a String into it
     * fails with ArrayStoreException. Several values end with ': ', ' - ' or a plain space, so
     * text added after them, such as a size after 'Tamanho da folha: ', needs no extra spacing.
     * The comma before the closing brace is legal Java array syntax.
     */
    private static final Object[][] contents = new String[][]{
        {"Cyan", "Ciano"},
        {"Magenta", "Magenta"},
        {"Yellow", "Amarelo"},
        {"Black", "Preto"},
        //Toolbar buttons tooltips
        {"Refresh", "Atualizar"},
        {"Actual_size", "Zoom de um para um"},
        {"Fit_to_page", "Ajustar à tela"},
        {"Zoom_in", "Mais zoom"},
        {"Zoom_out", "Menos zoom"},
        {"Hand", "Panorâmica"},
        {"Pipette", "Mostrar valores de cor"},
        {"Rotate", "Girar exibição"},
        {"Cmyk", "Mostrar/ocultar separação"},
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
        {"Are_you_sure_you_want", "Tem certeza de que deseja sair sem salvar as alterações?"},
        //Job File Selection dialog
        {"Save_As_", "Salvar como..."},
        {"Close", "Fechar"},
        //Wizard steps
        {"Booklet", "Livreto"},
        {"Thumbnails", "Miniaturas"},
        {"Imposed_Sheets", "Folhas em imposição"},
        {"Cover_Composition", "Composição de capa"},
        {"Merge_Jobs", "Mesclar trab."},
        {"Select_Job", "Selecionar trabalho"},
        //Other
        {"Delete", "Excluir"},
        {"Close_Job", "Fechar trabalho"},
        {"Loading_image_", "Carregando imagem ..."},
        {"Saving_job_0_s_", "Salvando trabalho %0!s! ..."},
        {"Abort", "Cancelar"},
        {"Save_job_as_", "Salvar trabalho como:"},
        {"Invalid_file_name_", "Nome de arquivo inválido"},
        {"Job_cannot_contain_", "Um nome de trabalho não pode conter nenhum dos seguintes caracteres:"},
        {"Sheet_size_", "Tamanho da folha: "},
        {"Trim_size_", "Tam. aparação: "},
        {"Margins_", "Margens: "},
        {"Gutters_", "Medianizes: "},
        {"Spine_trim_size_", "Aparação da borda: "},
        //Imposed Booklet info data
        {"Step_Repeat", "Etapa e repetição "},
        {"Saddle_Stitch", "Grampo a cavalo "},
        {"Perfect_Bound", "Sem costura "},
        {"Cut_Stack", "Cortar e empilhar "},
        {"Step_Continue", "Etapa e continuação"},
        {"Sheet_Info", "Informações da folha"},
        {"Booklet_", "Livreto "},
        {"Page_", "Página "},
        {"Sheet_", "Folha "},
        {"first_page", "primeira página"},
        {"next_page", "próxima página"},
        {"previous_page", "página anterior"},
        {"last_page", "última página"},
        //Job preview window titles
        {"Job_Preview_Editor_Title", "Visor e editor de trabalhos - "},
        {"Job_Preview_Title", "Visualização do trabalho - "},
        //Single view mode
        {"Before_view", "Visualização anterior"},
        {"Before", "Antes"},
        {"After_view", "Visualização posterior"},
        {"After", "Depois"},
        {"Before_After_view", "Visualização anterior/posterior"},
        //Before|after view mode
        {"No_Imposition_is_selected", "Nenhuma imposição selecionada"},
        //Progress indicator status titles
        {"Loading_image", "Carregando imagem ..."},
        {"Saving_job", "Salvando trabalho %1% ..."},
        //Merge menu items
        {"Merge", "Mesclar"},
        {"Merge_all", "Mesclar tudo"},
        {"Merge_job", "Mesclar trab..."},
        {"Remove", "Remover"},
        {"Confirmation", "Confirmação"},
        {"retrieving_preview_failed", "A recuperação do dados de visualização falharam."},
        {"Save", "Salvar"},
        {"tool_is_busy", "A ferramenta de visualização de trabalho não pôde ser aberta porque está sendo usada pelo %0%"},
        {"job_is_in_use", "O trabalho %0% está sendo usado, tente novamente mais tarde"},};

    /**
     * Returns the shared static table itself, not a copy, so every lookup reads the same array.
     * Changing an entry through the returned reference would change it for all later lookups in
     * this locale.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
