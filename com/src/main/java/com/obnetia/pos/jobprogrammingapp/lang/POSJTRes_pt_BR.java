/*
 * Supplies Brazilian Portuguese display text for the job programming application as a fixed table
 * of key and value string pairs. The table is built once, in a static field, when the class is
 * initialized. It is then handed out unchanged by getContents, the class's single link to its
 * BaseResourceBundle parent. Comment headings group the keys by screen area, such as print,
 * imposition, quality, color, finishing, job flow and exceptions. The values are labels, tab
 * titles, tooltips and messages. Nothing changes after initialization, and the methods need no
 * particular call order.
 */
package com.obnetia.pos.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Each row's first element is the lookup key and its second is the translated text. Keys follow a
 * loose pattern. A trailing underscore often marks the label form that ends in a colon, as
 * "Pages_" gives "Páginas:". A numeric suffix gives another wording of the same idea, as
 * "Frame_Thikness" has a colon and "Frame_Thikness_1" has none. Some keys occur more than once,
 * among them "Select", "Fold", "Offset" and "Calibration", and some of these pairs carry different
 * text, so a search for a key can find more than one row.
 */
public class POSJTRes_pt_BR extends BaseResourceBundle {

  /**
   * The array is created as String[][] but declared as Object[][], so every cell must be a String;
   * storing any other type into a row at run time throws ArrayStoreException. Each inner array
   * holds exactly two elements, key first and value second. Some values carry characters beyond
   * plain words, and edits must keep them as written. Leading or trailing spaces, as in " A:" or
   * "Nome do trabalho: ", are part of the value. The "Insert_slip_sheet_1" text holds a %1%
   * marker, and the tooltip texts contain <BR> tags.
   */
  private final static Object[][] contents = new String[][] {

    {"Job_Ticket_Editor_V", "Parâmetros do trabalho"},

    {"Job_link_options", "Opções do link do trabalho"},
    {"Job_link_", "Link do trabalho:"},
    {"Job_link", "Link do trabalho"},

    {"Job_Ticket_Report", "Relatório do trabalho"},
    {"Job_Ticket_Report_Title_No_JP", "Relatório do trabalho"},

    {"Close", "Fechar"},
    {"Print_", "Imprimir..."},
    {"Export_", "Exportar..."},
    {"Text_file_txt_", "Arquivo de texto (*.txt)"},
    {"Can_t_write_to_file", "Não é possível gravar no arquivo "},
    {"Option", "Opção"},
    {"Value", "Valor"},
    {"Job_Name_", "Nome do trabalho: "},

    {"Submit", "Enviar"},

    {"Save", "Salvar"},
    {"Cancel", "Cancelar"},
    {"OK", "OK"},

    {"Custom_Paper", "Papel personalizado"},

    {"Missing_Resources_Title", "Recursos ausentes"},
    {"Missing_Resources_Header", " os recursos a seguir estão ausentes:"},
    {"Missing_Resources_Footer", "É necessário escolher um recurso diferente para cada instância em que esses recursos são utilizados. Pressione OK para iniciar a alteração dos recursos."},
    {"ERROR_MERGE_JOB", "As alterações solicitadas não podem ser executadas em um trabalho mesclado e não serão salvas."},

// Acess rights
    {"this_job_was_programmed_with_license", "Este trabalho foi programado com recursos licenciáveis. Insira a licença legal para reprogramar."},
    {"license_required", "Licença necessária: "},

    {"non_valid_job", "Trabalho inválido"},
    {"JobInUse", "O trabalho está sendo usado, tente novamente mais tarde"},

// Job Programming tabs
    {"Image_will_be_cropped", "A imagem pode estar cortada"},
    {"PrintTabTitle", "Imprimir"},
    {"ImpositionTabTitle", "Imposição"},
    {"QualityTabTitle", "Qualidade"},
    {"ColorTabTitle", "Cores"},
    {"FinishingTabTitle", "Acabamento"},
    {"ExceptionsTabTitle", "Exceções"},
    {"ServicesTabTitle", "Serviços"},
    {"Interleaf_Title", "Intercalação"},

    {"Load_Setting", "Carregar configurações"},
    {"Save_Setting", "Salvar configurações"},

    {"Settings_", "Configurações:"},
    {"DocumentSize_", "Tamanho do documento:"},
    {"Job_name_", "Nome do trabalho:"},
    {"Submition_time_", "Enviado:"},
    {"Virtual_printer_name_", "Nome da impressora virtual:"},
    {"Changes_require_re", "As alterações exigem um novo processamento"},

    {"Report_Job_title_", "Nome:"},

    {"Same_as_job", "Igual ao trabalho"},
    {"Select", "<Selecionar>"},

// Copies and pages tab
// PrintTab
    {"Copies_and_Pages", "Cópias e páginas"},
    {"Copies", "Cópias:"},
    {"Number_of_Copies_", "Número de cópias:"},
    {"Number_of_Sheets_", "Número de cópias (folhas):"},
    {"Number_of_Pages_", "Número de cópias (páginas):"},
    {"Min_1_Max_", "Mín = 1, Máx = "},
    {"rangeWarning", "A seleção está fora do intervalo"},

    {"Print_Range_", "Intervalo de impressão:"},
    {"All", "Tudo"},
    {"Odd_pages", "Páginas ímpares"},
    {"Even_pages", "Páginas pares"},
    {"Pages", "Páginas"},
    {"Booklets", "Livretos"},
    {"_Total_pages_", "(Total de páginas:   )"},
    {"_Total_booklets_", "(Total de livretos:   )"},

    {"Pages_", "Páginas:"},
    {"Odd", "Ímpar"},
    {"Even", "Par"},

    {"Imposed_sheet_range_", "Intervalo da folha de imposição:"},
    {"Odd_imposed_sheets", "Folhas de imposição ímpares"},
    {"Even_imposed_sheets", "Folhas de imposição pares"},
    {"_Total_pages_1", "(Total de páginas: "},
    {"_Total_booklets_1", "(Total de livretos: "},

    {"ImposedOddBooklets", "Livretos de imposição ímpares"},
    {"ImposedEvenBooklets", "Livretos de imposição pares"},
    {"ImposedBookletRange", "Intervalo de livretos de imposição"},
    {"ImposedBookletRange_", "Intervalo de livretos de imposição:"},

// General tab
    {"Print_Method", "Método de impressão"},

    {"Print_Method_", "Método de impressão:"},

    {"Simplex", "Simplex"},
    {"Duplex", "Duplex"},
    {"Duplex_tumble", "Duplex tumble"},
    {"Duplex_head_to_toe", "Duplex invertida"},
    {"Duplex_head_to_head", "Duplex normal"},

    {"Manual_Duplex_", "Duplex manual"},

// Paper
    {"Paper_Stock", "Estoque de papel"},
    {"Paper_Stock_", "Estoque de papel:"},

    {"Paper_Size_", "Tamanho do papel:"},
    {"H", " A:"},
    {"W", " L:"},
    {"mm", "mm"},
    {"in", "pol."},

    {"Wide_Paper", "Papel largo"},
    {"Wide_Paper_", "Papel largo:"},

    {"Media_Type_", "Tipo de mídia:"},

    {"Interleaves_", "Intercalações:"},

    {"Gloss_Mode", "Modo brilhante"},
    {"Gloss_Mode_", "Modo brilhante:"},

    {"Weight_", "Peso:"},

    {"Use_paper_loaded_in_tray", "Usar papel carregado na bandeja"},
    {"Use_paper_loaded_in_tray_", "Usar papel carregado na bandeja:"},

    {"Mixed_page_size", "Documento com diversos tamanhos de página"},
    {"Mixed_page_size_", "Documento com diversos tamanhos de página:"},

    {"Paper_feed_orientation_", "Orientação da alimentação do papel:"},

// Press Substrate
    {"Press_Substrate_Name", "Pressionar Nome de substrato"},
    {"Intended_substrate_", "Substrato pretendido:"},
    {"Intended_substrate", "Substrato pretendido"},
    {"Undefined", "Não definido"},
    {"Tray", "Bandeja"},
    {"Tray_", "Bandeja:"},
    {"Force_Tray", "Forçar bandeja"},
    {"Force_Tray_", "Forçar bandeja:"},

    {"Target_Press", "Impressão alvo"},
    {"Target_Press_", "Impressão alvo"},
    {"Default_Press", "Impressão padrão"},

// Quality
    {"Image_GRaphics_Quality", "Qualidade da imagem/gráficos"},
    {"Graphics_Quality", "Qualidade dos gráficos (texto/linha):"},
    {"Image_Quality", "Qualidade da imagem"},
    {"Image_Quality_", "Qualidade da imagem:"},
    {"Trapping_Quality", "Trapping"},
    {"Enable_Trapping", "Ativar Trapping"},
    {"Trapping", "Trapping"},
    {"Protect_Small_Text", "Proteger texto pequeno"},
    {"Protect_Small_Text_1", "Proteger texto pequeno"},
    {"Frame_Thikness", "Espessura do quadro:"},
    {"Frame_Thikness_1", "Espessura do quadro"},
    {"mm", "mm"},
    {"inch", "pol."},
    {"Yes", "Sim"},
    {"No", "Não"},
    {"Overprint", "Impressão sobreposta"},
    {"Black_Overprint", "Impressão sobreposta em preto"},
    {"Black_Overprint_1", "Impressão sobreposta em preto"},
    {"PS_Overprint", "Impressão sobreposta de PS"},
    {"PS_Overprint_1", "Suporte para impressão sobreposta"},
    {"Screening1", "Geração da tela"},
    {"Screening2", "Geração da tela:"},
    {"CuttingEdge", "Gráfico e texto estreito"},
    {"CuttingEdge_", "Gráfico e texto estreito:"},
    {"Press_quality", "Qualidade da impressão"},
    {"CuttingEdge2", "Gráficos e texto estreitos"},
    {"CuttingEdge2_", "Gráficos e texto estreitos:"},
    {"Adaptive_Toning", "Meio-tom adaptável"},
    {"Adaptive_Toning_", "Meio-tom adaptável"},
    {"Line_Thinning", "Estreitamento de linhas"},
    {"Line_Thinning_", "Estreitamento de linhas:"},
    {"Image_Quality_Tool_Tip", "Aprimora o dimensionamento de imagem"},
    {"CuttingEdge_Tool_Tip", "Aprimora extremidades irregulares que podem resultar em casos<BR>em que elementos transparentes são colocados sobre o texto ou elementos vetores"},
    {"Lines_Thinning_Tool_Tip", "Compensa a largura de trabalho com linha sólida com alteração de ganho de pontos.<BR>Ativar a impressão de micropontos e texto branco <BR>fino em fundo preto."},
    {"Adaptive_Toning_Tool_Tip", "Aprimora a leitura de texto cinza.<BR>Extremidades em meio-tons suaves e linha em meio-tons estreitas e sólidas"},

    {"IC_304_Image_Graphics_Quality", "Qualidade de imagem/gráficos IC-304"},
    {"C6500_Text_Graphics_Quality", "Qualidade de texto/gráficos C6500"},
    {"Slim_Text_Graphics", "Gráficos e texto estreitos"},
    {"Slim_Text", "Texto estreito"},
    {"Reversed_Type_Enhancements", "Aprimoramentos de tipos invertidos"},
    {"Outline_Enhancements", "Aprimoramentos de contorno"},
    {"Text_Smoothing", "Suavização de texto"},
    {"IC_304_Graphics_Quality_Text_Line_", "Qualidade dos gráficos (Texto/Linha) IC-304:"},
    {"IC_304_Image_Quality_", "Qualidade da imagem IC-304:"},
    {"IC_304_Slim_Text_Graphics_", "Gráficos/textos estreitos IC-304:"},
    {"C6500_Slim_Text_", "Texto estreito C6500:"},
    {"C6500_Reverse_Type_Enhancements_", "Aprimoramentos de tipos invertidos C6500:"},
    {"C6500_Outline_Enhancement_", "Aprimoramento de contorno C6500:"},
    {"C6500_Text_Smoothing_", "Suavização de texto C6500:"},

// Order tab

    {"Print_Order", "Ordem impress."},
    {"Collated", "Agrupado"},
    {"collated", "Agrupado"},
    {"Reverse_Print_Order", "Inverter ordem de impressão"},
    {"Reverse_Print_Order1", "Inverter ordem de impressão"},
    {"Face_Up1", "Frente"},
    {"Face_Down1", "Verso"},
    {"Face_Up2", "Frente"},
    {"Face_Down2", "Verso"},
    {"Odd_Pages", "Páginas ímpares"},
    {"Even_Pages", "Páginas pares"},
    {"All_Pages", "Todas as páginas"},
    {"Print_order", "Ordem de impressão"},
    {"From_N_to_1", "De N a 1"},
    {"From_1_to_N", "De 1 a N"},

    {"Output_Tray", "Bandeja de saída"},

    {"Booklet_Finisher", "Retocador de livreto"},
    {"Stapler_Finisher", "Retocador de grampeador"},
    {"Upper", "Superior"},
    {"Stack", "Pilha"},
    {"Fold", "Dobrar"},
    {"Fold_", "Dobrar:"},
    {"Punch_", "Perfurar:"},
    {"Trim_", "Aparar:"},

    {"finisher.tray.exit", "Bandeja de saída de papel"},
    {"finisher.tray.top", "Sub-bandeja"},
    {"finisher.tray.top_pfu", "Bandeja superior"},
    {"finisher.tray.stack", "Bandeja principal"},
    {"finisher.tray.stack_pfu", "Band/empilhador"},
    {"finisher.tray.side_stitch", "Costura lateral"},
    {"finisher.tray.fold", "Bandeja de livreto"},
    {"finisher.tray.fold_pfu", "Dobrar"},
    {"finisher.tray.saddle_stitch", "Grampo a cavalo"},

    {"Staples_", "Grampos:"},
    {"Center_Staples", "Grampos centrais"},
    {"Center_Staples_", "Grampos centrais:"},
    {"StaplesOff", "Desligar"},
    {"StaplesRear", "Posterior"},
    {"StaplesFront", "Dianteiro"},
    {"StaplesDual", "Duplo"},

    {"Punch", "Perfurar"},
    {"Left", "Para a esquerda"},
    {"Top", "Superior"},
    {"Right", "Para a direita"},

    {"Center_Fold", "Dobra no centro"},
    {"3Fold", "3 dobras"},

    {"Finisher_Module_1", "Módulo do retocador"},
    {"Finisher_Module_", "Módulo do retocador:"},
    {"Finisher_Module_2", "Módulo do retocador"},
    {"Tray_1", "Bandeja"},

    {"Offset", "Offset"},

    {"Face_Trim", "Aparação da frente"},
    {"Trim_Method_", "Método de aparação"},
    {"Custom", "Personalizado"},
    {"Printer_default", "Impressora padrão"},
    {"Trim_Size_", "Tamanho da aparação"},
    {"Staples_position_", "Posição dos grampos:"},
    {"Staples_position_1", "Posição dos grampos"},
    {"Punch_position_", "Perfurar"},
    {"Punch_position_1", "Posição da perfuração"},
    {"Fold_type_", "Tipo de dobra:"},
    {"Fold_type_1", "Tipo de dobra"},

    {"rear", "Posterior"},
    {"front", "Dianteiro"},
    {"Staples", "Grampos"},
    {"Staples_1", "Grampos centrais"},
    {"Trim", "Aparar"},
    {"recomended_punch_weight", "Não é recomendável perfurar mídia com peso maior do que 128 g/m²"},
    {"exit_tray_not_connected", "A bandeja de saída selecionada não está instalada"},

// Finisher
    {"Finisher1", "Retocador"},
    {"Finishing_Finisher", "Acabamento/Retocador"},
    {"Offset_", "Offset:"},
    {"Offset_1", "Offset"},

    {"Slip_Sheets", "Intercalar folha"},
    {"Slip_Sheets_Between_Copies", "Folha intercalada entre cópias"},
    {"Slip_Sheets_Between_Copies1", "Folha intercalada entre cópias"},
    {"On", "ligado"},
    {"Off", "desligado"},
    {"Inserted_upper_tray", "PI - Superior"},
    {"Inserted_lower_tray", "PI - Inferior"},

// Finisher Layout
    {"Layout", "Layout"},
    {"Rotate_180", "Girar a 180"},
    {"scale_marks", "Marcas da escala:"},
    {"Scaling", "Dimensionamento:"},
    {"Scaling1", "Dimensionamento"},

    {"Fit_to_Output", "Ajustar ao tamanho da folha de saída"},
    {"Scale_Marks_Prohibited", "Não afeta marcas de imposição"},
    {"Scale_Marks_", "marcas da escala:"},
    {"Manual", "Manual:"},
    {"Fit_to_Output1", "Ajustar ao tamanho da folha de saída"},

    {"Image_position", "Posição da imagem"},
    {"Same_on_both_sides", "Igual em ambos os lados"},
    {"Same_on_both_sides_1", "Igual em ambos os lados"},
    {"Side_facing_up_rear", "Lado posterior voltado para cima"},
    {"Side_facing_up_lead", "Lado superior voltado para cima"},
    {"Side_facing_down_rear", "Lado posterior voltado para baixo"},
    {"Side_facing_down_lead", "Lado superior voltado para baixo"},
    {"Rear_", "Posterior:"},
    {"Lead_", "Superior:"},
    {"Center_", "Centro"},
    {"Insert_slip_sheet_1", "Inserir folha intercalada a cada %1% cópias"},
    {"Insert_slip_sheet_2", "Folha intercalada a cada N cópias"},
    {"recomended_punch_weight", "Não é recomendável perfurar mídia com peso maior do que 128 g/m²"},

// Job Slug
    {"Job_Slug", "Cabeçalho do trabalho"},
    {"Job_Slug_Color_Bar", "Barra de cores"},
    {"Job_Slug_Name", "Nome do trabalho"},
    {"Job_Slug_over", "A linha de cabeçalho do trabalho pode imprimir em cima da imagem.  Selecione um tamanho maior de papel"},
    {"Sheet_number_and_side", "Número e lado (frente/verso) da folha"},
    {"Date_and_Time", "Data e hora"},
    {"Job_Slug_Comment", "Comentário"},
    {"Job_Slug_Comment_", "Comentário:"},
    {"Job_Slug_Color_Bar_", "Barra de cores do cabeçalho do trabalho"},
    {"Job_Slug_Name_", "Nome do cabeçalho do trabalho"},
    {"Sheet_number_and_side_", "Número e lado (frente/verso) da folha do cabeçalho do trabalho"},
    {"Date_and_Time_", "Hora e data do cabeçalho do trabalho"},
    {"JobSlug_and_Margins_Constraints", "Sem espaço para cabeçalho do trabalho, aumente margens mín. 8mm"},
    {"JobSlug_and_Margins_Constraints_inch", "Sem espaço para cabeçalho do trabalho, aumente margens mín. 8,001 mm"},
    {"ISO", "Impressão de validação de acordo com o ISO 12647-8."},
    {"Job_Slug_ISO", "Nível de conformidade com o ISO"},
    {"Job_Slug_Print_Descr", "Descrição da impressão"},
    {"Job_Slug_Color_Server", "Descrição do servidor de cores"},
    {"Job_Slug_Color_Media", "Cor e mídia"},
    {"Job_Slug_Color_Profiles", "Perfis de cores"},
    {"Job_Slug_Calib_Date", "Data da calibração"},
    {"Job_Slug_ISO_", "Nível de conformidade do cabeçalho do trabalho com o ISO"},
    {"Job_Slug_Print_Descr_", "Descrição da impressora do cabeçalho do trabalho"},
    {"Job_Slug_Color_Server_", "Descrição do servidor de cores do cabeçalho de trabalho"},
    {"Job_Slug_Color_Media_", "Cor e mídia do cabeçalho de trabalho"},
    {"Job_Slug_Color_Profiles_", "Perfis de cores do cabeçalho do trabalho"},
    {"Job_Slug_Calib_Date_", "¿Data da calibração do cabeçalho do trabalho"},
    {"Last_Calibration_", "Data da última calibração:"},
    {"OCT", "OCT"},
    {"HCSS", "HCSS"},
    {"EHCS", "EHCS"},
    {"DFA", "DFA"},

    {"Top_tray_1", "Bandeja superior 1"},
    {"Top_tray_2", "Bandeja superior 2"},
    {"Stack_tray_1", "Bandeja de empilhamento 1"},
    {"Stack_tray_2", "Bandeja de empilhamento 2"},
    {"Auto_Stack_tray_1", "Bandeja de empilhamento automático 1"},
    {"Top_Tray", "Bandeja superior"},
    {"Stack_Tray", "Bandeja de empilhamento"},
    {"Offset", "Offset"},
    {"Staple", "Grampo"},
    {"Profile_", "Perfil:"},
    {"Profile", "Perfil"},
    {"Function_1", "Função 1"},
    {"Function_2", "Função 2"},
    {"Module_", "Módulo:"},
    {"Module", "Módulo"},
    {"Position_", "Posição:"},
    {"Stapler", "Stapler"},
    {"Stapler_", "Stapler:"},
    {"StaplePositionFront", "Grampo de posicionamento frontal"},
    {"StaplePositionRear", "Grampo de posicionamento traseiro"},
    {"StaplePositionDual", "Grampo de posicionamento duplo"},
    {"Finisher2", "Retocador"},

    {"Templates", "Modelos"},

    {"Category", "Categoria:"},
    {"Predefined", "Predefinido"},
    {"UserDefined", "Def. usuário"},

    {"Rows", "Linhas"},
    {"Columns", "Colunas"},
    {"Rows_", "Linhas:"},
    {"Columns_", "Colunas:"},

    {"PrintMethod", "Método de impressão:"},
    {"BindingSelection", "Seleção de encadernação:"},
    {"ImpositionTemplate", "Modelo:"},
    {"ImpositionLayout", "Layout:"},

    {"SimplexRotated", "Simplex girado"},
    {"Duplex_HTH", "Duplex HTH"},
    {"Duplex_HTH_Rotated", "Duplex HTH girado"},
    {"Duplex_HTT", "Duplex HTT"},
    {"Duplex_HTT_Rotated", "Duplex HTT girado"},

    {"NorthSouth", "North South"},
    {"NorthSouth_", "North South"},

    {"BindingLeft", "Para a esquerda"},
    {"BindingRight", "Para a direita"},
    {"BindingTop", "Superior"},
    {"BindingBottom", "Inferior"},
    {"BindingRightCB", "Encardernação para a direita"},
    {"BindingRightCB_", "Encardernação para a direita:"},
    {"Rotate_90_deg", "Girar 90º"},

    {"Creep", "Deslocamento"},
    {"Creep_In", "Deslocamento para dentro:"},
    {"Creep_Out", "Deslocamento para fora:"},
    {"Creep_In_1", "Deslocamento para dentro"},
    {"Creep_Out_1", "Deslocamento para fora"},
    {"Creep_In_2", "Deslocamento para dentro"},
    {"Creep_Out_2", "Deslocamento para fora"},

    {"Auto_1", "Automático"},
    {"Custom_1", "Personalizar:"},

    {"Spacing", "Espaçamento e marcas"},
    {"Marks", "Marcas:"},
    {"Marks_1", "Marcas"},
    {"Bleed_Size", "Sangramento:"},
    {"Bleed_Size_1", "Sangramento"},
    {"Maximum_bleed", "Sangramento máximo"},
    {"Custom_Bleed_Size_", "Tamanho de sangramento personalizado:"},
    {"Margins", "Margens:"},
    {"Margins_1", "Margens"},
    {"Gutter", "Medianiz:"},
    {"Gutter_1", "Tamanho da medianiz"},
    {"Spine_Size", "Lombada:"},
    {"Spine_Size_1", "Lombada:"},
    {"Gap_Between_Sets", "Espaço entre conjuntos:"},
    {"Gap_Between_Sets_1", "Espaço entre conjuntos"},
    {"Both_Sides", "Ambos os lados"},
    {"Both_Sides_1", "Ambos os lados"},
    {"Imposition_inactive", "Imposição inativa – escolha o método para ativar"},
    {"Imposition_PrintMethod", "A imposição está ativa, use o modelo de imposição para determinar o método de impressão"},
    {"Crop", "Marcas de corte"},
    {"Fold", "Marcas de dobra"},
    {"Crop_Fold", "Marcas de corte e de dobra"},
    {"Maximum", "Máximo"},
    {"Bleed", "Sangramento"},
    {"Spine", "Lombada"},
    {"Gutter_", "Medianiz"},
    {"Margin", "Margem"},
    {"GapBetweenSets_", "Espaço entre conjuntos"},
    {"Crop_marks_", "Marcas de corte"},
    {"Fold_marks_", "Marcas de dobra"},

    {"Page_Trim_Size", "Tamanho da aparação da página"},
    {"Size", "Tamanho"},
    {"Sheet_Size", "Tamanho da folha:"},
    {"Paper_Size", "Tamanho do papel:"},
    {"Paper_Size_1", "Tamanho da folha de saída"},
    {"Trim_Size", "Tam. aparação:"},
    {"Trim_size_1", "Tamanho final da aparação"},
    {"Trim_Orientation", "Orientação da aparação:"},
    {"Trim_Orientation_1", "Orientação da aparação"},
    {"W_", "L:"},
    {"H_", "A:"},
    {"Landscape", "Horizontal"},
    {"Portrait", "Vertical"},
    {"Imposition_Method", "Método de imposição"},
    {"Method_", "Método:"},
    {"Imposition_Method_", "Método de imposição:"},
    {"None", "Nenhum"},
    {"Step_Repeat", "Etapa e repetição"},
    {"Step_Continue", "Etapa e continuação"},
    {"Cut_Stack", "Cortar e empilhar"},
    {"Saddle_Stitch", "Grampo a cavalo"},
    {"Perfect_Bound", "Sem costura"},
    {"Best_Fit", "Melhor ajuste"},
    {"set_per_sheet", "Conjunto por folha:"},
    {"Preview", "Visualização..."},
    {"SupportDifferentBookletPages", "Suporte a alteração de tamanho de livreto"},
    {"SupportDifferentBookletPages_", "Suporte a alteração de tamanho de livreto:"},

    {"GCR_Original_CMYK", "O GCR não tem efeito em elementos CMYK no caminho da cor selecionada"},
    {"GCR_Destination", "O GCR não tem efeito ao usar o perfil de destino personal."},
    {"GCR_ColorFlow", "O GCR não tem efeito no fluxo da cor selecionada"},

    {"Color", "Cores"},

    {"Color_Mode", "Modo de cores"},
    {"Color_Mode_", "Modo Cor:"},
    {"Grayscale", "Escala de tons"},
    {"Relative_Colorimetric", "Colorimétrico relativo"},
    {"Absolute_Colorimetric", "Colorimétrico absoluto"},
    {"Rendering_Perceptual", "Perceptivo"},
    {"Saturation", "Saturação"},

    {"Calibration", "Calibragem"},
    {"Calibration_", "Calibragem:"},
    {"Calibration_not_updated", "A tabela de calibragem selecionada não foi atualizada."},

    {"Color_Adjustments", "Ajustes de cores"},

    {"Less", "Menos"},
    {"Normal", "Normal"},
    {"More", "Mais"},
    {"Less_Contrast", "Menos contraste"},
    {"More_Contrast", "Mais contraste"},
    {"Gradation_", "Gradação:"},
    {"Brightness_", "Brilho:"},
    {"BRLight_", "Claro"},
    {"BRNorm_", "Normal"},
    {"BRDark_", "Escuro"},

    {"Contrast_", "Contraste:"},
    {"Saturation_", "Saturação:"},

// Toner Saving --- Beginning ---

    {"Light", "Claro"},
    {"Lighter", "Mais claro"},
    {"Lightest", "O mais claro"},

    {"Dark", "Escuro"},
    {"Darker", "Mais escuro"},
    {"Darkest", "O mais escuro"},

    {"High", "Alto"},
    {"RepeatBlack_", "Repetir preto:"},
    {"Ink_Saving", "Economia de tinta"},
    {"GCR_", "GCR:"},
    {"Identify_Black", "Identificar preto"},
    {"Identify_Black_", "Identificar preto:"},
    {"Print_RGB_Grays_as_K", "Imprimir em cinza RGB como K"},
    {"Print_RGB_Grays_as_K_", "Imprimir em cinza RGB como K:"},

// Color Flow

    {"Color_Flow", "Fluxo de cores"},

    {"CMYK", "CMYK"},
    {"Source", "Origem"},
    {"CMYK_Source_Profile_", "Perfil de origem CMYK:"},
    {"CMYK_Emulate_Source_Paper_Tint", "Emular a tinta do papel original"},
    {"CMYK_Emulate_Source_Paper_Tint_", "Emular a tinta do papel original:"},

    {"CMYK_Preserve_Pure_Colors", "Preservar cores puras"},
    {"CMYK_Preserve_Pure_Colors_", "Preservar cores puras:"},
    {"CMYK_Preserve_Pure_CMY", "Preservar cores CMY puras"},
    {"CMYK_Preserve_Pure_CMY_", "Preservar cores CMY puras:"},
    {"CMYK_Preserve_Pure_Black", "Preservar cor preta"},
    {"CMYK_Preserve_Pure_Black_", "Preservar cor preta:"},
    {"CMYK_Emulate_RGB_Elements", "Emular elementos RGB"},
    {"CMYK_Emulate_RGB_Elements_", "Emular elementos RGB:"},

    {"CMYK_Rendering_Intent_", "Tentativa de processamento CMYK:"},

    {"Apply_CMYK_Profile_", "Aplicar perfil CMYK:"},
    {"Apply_CMYK_Profile", "Aplicar perfil CMYK"},
    {"Print_Grays_Using_Black_Toner_", "Imprimir em cinza utilizando o toner preto:"},
    {"Print_Grays_Using_Black_Toner", "Imprimir em cinza utilizando o toner preto"},

    {"RGB", "RGB"},
    {"RGB_Source_Profile_", "Perfil de origem RGB:"},

    {"RGB_Rendering_Intent_", "Tentativa de processamento RGB:"},

    {"Spot", "Cor pontual"},
    {"Spot_Handling_", "Manuseio de cor pontual:"},
    {"Print_as_Spot", "Imprimir como pontual"},
    {"Print_as_Process", "Imprimir como processamento"},

    {"Destination", "Destino"},
    {"Destination_Profile_", "Perfil de destino:"},
    {"Destination_Front_Profile_", "Perfil da frente:"},
    {"Destination_Back_Profile_", "Perfil do verso:"},
    {"Destination_Custom", "Personalizado"},
    {"Destination_UseSubstarteProfile", "Perfil do substrato"},
    {"Destination_CreoProfile", "Perfil Kodak NexPress"},
    {"Destination_Profile", "Perfil de destino"},

    {"HpIndichromTitle", "hp IndiChrome"},
    {"MapSpireDictionary", "Dicionário da cor pontual"},
    {"MapFile", "Valores do arquivo original"},
    {"MapDestinationProfile", "Perfil de destino"},

    {"BasedOn_", "Com base em:"},
    {"Indichrome", "IndiChrome CMYKOV"},
    {"LightC_LightM", "CMYK Claro C Claro M"},

    {"Use_hp_indichrome", "Usar cores IndiChrome da hp"},
    {"Use_hp_indichrome_", "Usar cores IndiChrome da hp"},
    {"Linked", "Vinculada"},
    {"PressDefault", "Impressão padrão"},

    {"Color_Profiles", "Perfis de cores"},

    {"Spots_to_CMYK", "Cores pontuais para CMYK"},
    {"Use_CMYK_Values", "Utilizar valores CMYK de:"},

    {"Protect_Color", "Proteger cor"},
    {"Protect_CMYK_colors", "Proteger CMYK"},
    {"Protect_RGB_colors", "Proteger RGB"},
    {"Protect_Gray_colors", "Proteger escala de tons"},
    {"Device_Gray", "Cinza do dispositivo"},

    {"Protect_CMYK_colors_", "Proteger CMYK:"},
    {"Protect_RGB_colors_", "Proteger RGB:"},
    {"Protect_Gray_colors_", "Proteger escala de tons:"},
    {"Spots", "Cores pontuais"},
    {"hp_indigo_press", "impressão hp indigo"},
    {"spotsInksTitle", "Tintas de cores pontuais"},
    {"spotsSeparationHeader", "Nome de separação"},
    {"spotsInkHeader", "Nome da tinta"},
    {"repeatHeader", "Repetir"},
    {"spotsEdit", "Editar lista..."},
    {"spotsFailJob", "Falha no trabalho se o nome de separação da cor pontual não for encontrado no arquivo"},
    {"spotsFailJob_", "Falha no trabalho se o nome de separação da cor pontual não for encontrado no arquivo:"},
    {"Map_Spot_Dictionary", "Dicionário de cores pontuais"},
    {"Map_File", "Arquivo"},

    {"Map_HP_Auto_Pantone_Plus", "Emulação PANTONE HP Professional"},

// JobFlow

    {"JobFlow", "Fluxo de trabalho"},
    {"JobFlow_1", "Fluxo de trabalho:"},
    {"STORE", "Armazenar"},
    {"PROCESS", "Processar"},
    {"LOAD", "Carregar"},
    {"PRINT", "Imprimir"},

    {"PrintingPriority", "Prioridade de impressão"},
    {"PrintingPriority_1", "Prioridade de impressão:"},
    {"PrintingPriorityLow", "Baixa"},
    {"PrintingPriorityMedium", "Média"},
    {"PrintingPriorityHigh", "Alto"},
    {"PrintingPriorityRush", "Urgente"},

    {"Delete_loaded_jobs", "Excluir trabalhos carregados do armazenamento"},
    {"Delete_loaded_jobs_", "Excluir trabalhos carregados do armazenamento:"},
    {"Delete_failed_jobs", "Excluir trabalhos com falha do armazenamento"},
    {"Delete_failed_jobs_", "Excluir trabalhos com falha do armazenamento:"},
    {"After_print_retain", "Após imprimir manter o trabalho no local da impressão:"},
    {"Forever", "Para sempre"},
    {"For_Period", "Por:"},
    {"Days_", "Dias"},
    {"Hours_", "Horas"},
    {"Minutes_", "Minutos"},
    {"Days_short", "dias"},
    {"Hours_short", "horas"},
    {"Minutes_short", "minutos"},
    {"Job_Link_", "Vínculo de trabalho:"},

// JT Fields

    {"Mirror_", "Espelho"},

    {"Paper_Size_2", "Tam. do papel:"},
    {"Paper_Orientation", "Orientação do papel:"},
    {"Paper_", "Papel"},

    {"Trim_1", "Aparar"},

//Duplex Print Methods
    {"LEF", "LEF"},
    {"SEF", "SEF"},
    {"Both", "Ambos"},
    {"Both_Rotated", "Ambos girados"},
    {"Tumble", "Tumble"},
    {"Tumble_Rotated", "Tumble girado"},

    {"SampleJob_", "Trabalho de amostra:"},
    {"SampleJob", "Imprimir amostra:"},
    {"SampleJob_Every_", "Imprimir amostra a cada:"},
    {"SampleJob_Every", "A cada"},
    {"SampleJob_Copies", "cópias"},
    {"SampleJob_Booklet", "livretos"},
    {"SampleJob_SheetRange", "Intervalo de folha:"},
    {"SampleJob_All", "Tudo"},
    {"SampleJob_SheetWithinCopy", "folhas em uma cópia"},
    {"SampleJob_SheetWithinBooklet", "folhas em um livreto"},
    {"SampleJob_WithinCopy", "em uma cópia"},
    {"SampleJob_WithinBooklet", "em um livreto"},
    {"SampleJob_Sheet", "Folha"},
    {"SampleJob_SheetNotValid", "O número inserido excede o número total de folhas. Insira um número válido"},
    {"SampleJob_CopiesNotValid", "O número inserido excede o número total de cópias. Insira um número válido"},
    {"SampleJob_BookletNotValid", "O número inserido excede o número total de livretos. Insira um número válido"},
    {"SampleJobR", "Trabalho de amostra"},

    {"Preflight", "Preflight"},
    {"Run_Preflight", "Executar preflight"},
    {"Preflight_Fonts", "Fontes"},
    {"Preflight_High_Resolution_Files", "Arquivos de alta resolução"},
    {"Preflight_High_Resolution", "Alta resolução"},
    {"Preflight_Spot_Colors", "Cores pontuais"},
    {"Run_Preflight_", "Executar preflight:"},
    {"Preflight_Fonts_", "Fontes:"},
    {"Preflight_High_Resolution_Files_", "Arquivos de alta resolução:"},
    {"Preflight_Spot_Colors_", "Cores pontuais:"},

    {"Admin_Page", "Página Admin."},
    {"Admin_Page_cb", "Imprimir página Admin"},
    {"Admin_Page_", "Página Admin:"},
    {"Use_Tray_", "Usar bandeja:"},

    {"Banner_Page", "Página de Banner"},
    {"Banner_Page_cb", "Página de Banner"},
    {"Banner_Page_", "Página de Banner:"},

    {"APR", "APR/OPI"},
    {"APR_Path", "Caminho APR"},
    {"APR_Path_", "Caminho APR:"},
    {"Print_Using", "Imprimir com"},
    {"Print_Using_", "Imprimir com:"},
    {"High_Resolution_Images", "Imagens de alta resolução"},
    {"Low_Resolution_Images", "Imagens de baixa resolução"},
    {"apr.search_in_input_folder", "Procurar na pasta de entrada"},
    {"apr.enable", "Ativar"},
    {"apr.sub", "+ Sub"},
    {"apr.path", "Caminho"},
    {"apr.add", "Adicionar"},
    {"apr.remove", "Remover"},
    {"apr.edit", "Editar"},
    {"apr.top", "Promover ao topo"},
    {"apr.up", "Promover"},
    {"apr.down", "Rebaixar"},
    {"apr.bottom", "Diminuir nível"},
    {"apr.select", "Selecionar"},

    {"Job_Deletion", "Exclusão do trabalho"},
    {"Delete_Printed_Jobs", "Excluir trabalhos impressos do armazenamento"},
    {"Delete_Printed_Jobs_", "Excluir trabalhos impressos do armazenamento:"},
    {"Delete_Failed_Jobs", "Excluir trabalhos com falha do armazenamento"},
    {"Delete_Failed_Jobs_", "Excluir trabalhos com falha do armazenamento:"},

    {"Font_Substitution", "Substituição de fonte"},
    {"Use_Font_Substitution", "Usar substituição de fonte"},
    {"Use_Font_Substitution_", "Usar substituição de fonte:"},

    {"Optimizations", "Otimizações de PDF/PS"},
    {"PDF_Optimization", "Otimização de PDF"},
    {"PDF_Optimization_cb", "Otimização de PDF"},
    {"PDF_Optimization_", "Otimização de PDF:"},
    {"PS_Optimization_cb", "Otimização de PS"},
    {"PS_Optimization_", "Otimização de PS:"},

    {"Split_to_Booklet", "Dividir em livretos"},
    {"Split_to_Booklet_", "Dividir em livretos:"},
    {"Number_of_pages_per_booklet_", "Número de páginas por livreto:"},
    {"Min_1", "Mín = 1"},
    {"Gallop", "Gallop"},
    {"Gallop_", "Gallop"},
    {"Gallop.Print_after_", "Imprimir após:"},
    {"Gallop.Load_after_", "Carregar após:"},
    {"Gallop.pages", "páginas"},
    {"Gallop.booklets", "livretos"},

    {"Print_in_chunks_", "Imprimir em blocos:"},
    {"Print_in_chunks_of_", "Imprimir em blocos de:"},

    {"Job_Flow", "Fluxo de trabalho"},
    {"Job_Flow_", "Fluxo de trabalho:"},
    {"Job_Flow.Print", "Imprimir"},
    {"Job_Flow.Process", "Processar"},
    {"Job_Flow.Store", "Armazenar"},

    {"Job_Info", "Informações do trabalho"},
    {"Job_Title_", "Título do trabalho:"},
    {"Sender_", "Emissor:"},
    {"Account_", "Conta:"},
    {"Recipient_", "Destinatário:"},
    {"Job_Comments_", "Comentários sobre o trabalho:"},

    {"Mixed_original", "Diversos originais"},
    {"Original_Mixed_paper_size", "Diversos tamanhos de papel original"},
    {"Exceptions", "Exceções"},
    {"Page_range", "Intervalo de página"},
    {"Page_range_", "Intervalo de página:"},
    {"Page_range_title", "Intervalo de página"},
    {"Front_cover", "Capa"},
    {"Front_Cover_", "Capa:"},
    {"Back_cover", "Contra-capa"},
    {"Back_Cover_", "Contra-capa:"},
    {"Inserts", "Inserções"},
    {"Inserts_", "Inserções:"},
    {"Before", "Antes"},
    {"After", "Depois"},

    {"Are_you_sure_you_want", "Tem certeza de que deseja excluir o intervalo de mídia misturada selecionada?"},

    {"Finishing_Mixed_Media", "Acabamento/Diversas mídias"},
    {"Mixed_media_", "Diversas mídias:"},
    {"Duplex", "Duplex"},
    {"Quantity_", "Quant.:"},
    {"Quantity", "Quant.:"},
    {"Apply", "Aplicar"},

    {"Update", "Atualizar"},
    {"Add", "Adicionar"},
    {"Remove", "Remover"},
    {"Cover", "Capa"},
    {"Cover_", "Capa:"},
    {"Middle_Sheet", "Folha do meio"},
    {"Middle_Sheet_", "Folha do meio:"},
    {"Type_1", "Tipo:"},
    {"Type", "Tipo"},
    {"Tray", "Bandeja"},

    {"Overcoat", "Proteção do revestimento"},
    {"Apply_Coating", "Aplicar revestimento"},

    {"Front_Side_", "Frente:"},
    {"Back_Side_", "Verso:"},

    {"Substrate", "Substrato"},
    {"Substrate_", "Substrato"},
    {"Substrate_List___", "Lista de substrato..."},
    {"Select_", "<Selecionar>"},
    {"Select__", "Selecionar..."},

    {"Advanced___", "Avançado..."},
    {"Advanced_Options", "Opções avançadas"},
    {"Exceptions_Advanced_Options", "Exceções: Opções avançadas"},
    {"Same_on_both_sides_2", "Igual em ambos os lados"},

// Paper Profile
    {"Stock", "Estoque"},
    {"Paper_Profile", "Perfil de papel"},
    {"Paper_Profile_", "Perfil de papel:"},
    {"Select_Profile", "Selecionar..."},
    {"Type_", "Tipo:"},
    {"Color_", "Cor:"},
    {"Index_", "Índice:"},
    {"Punched_", "Perfurado:"},
    {"gsm", "g/m²"},
    {"YES", "Sim"},
    {"NO", "Não"},

// Paper profile selection dialog
    {"Select_Paper_Profile", "Selecionar perfil de papel"},
    {"Use_Printer_Settings", "Usar configurações da impressora"},
    {"Profile_Name", "Nome do perfil"},
    {"Profile_ID", "ID do perfil"},
    {"Weight", "Peso"},
    {"Index", "Índice"},
    {"Punched", "Perfurado"},
    {"Select", "Selecionar"},
    {"Odd_Pages_", "Páginas ímpares"},
    {"Even_Pages_", "Páginas pares"},
    {"Same_on_both_sides_2", "Igual em ambos os lados"},
    {"Use_Paper_Profile_", "Usar perfil de papel:"},
    {"Size_", "Tamanho:"},
    {"N_A", "N/D"},
    {"Paper_properties_", "Propriedades do papel:"},
    {"Paper_properties_custom", "Personalizado"},
    {"Paper_properties_profile", "Perfil de papel"},
    {"PaperExitTray", "Bandeja de saída de papel"},
    {"BookletFoldTray", "Bandeja de dobra de livreto"},
    {"BookletSubTray", "Sub-bandeja de livreto"},
    {"BookletMainTray", "Bandeja principal de livreto"},
    {"StaplerSubTray", "Sub-bandeja de grampeador"},
    {"StaplerMainTray", "Bandeja principal do grampeador"},
    {"MultiTriFoldIn", "3 dobras multi de entrada"},
    {"SaddleStichSubTray", "Sub-bandeja grampo a cavalo"},
    {"SaddleStichMainTray", "Bandeja principal grampo a cavalo"},
    {"MultiFoldSubTray", "Sub-bandeja de dobra multi"},
    {"MultiFoldMainTray", "Bandeja principal de dobra multi"},
    {"StackerSubTray", "Sub-bandeja de grampeador"},
    {"StackerMainTray", "Bandeja principal do empilhador"},
    {"Paper_Type_Name_", "Nome do tipo de papel:"},
    {"Paper_Type_ID_", "ID do tipo de papel:"},
    {"Paper_Size", "Tamanho do papel"},
    {"Front_Cover_", "Capa:"},
    {"Back_Cover_", "Contra-capa:"},
    {"Paper_size_", "Tamanho do papel:"},
    {"Page_range_", "Intervalo de página:"},
    {"Inserts_", "Inserções:"},
    {"Media_type_", "Tipo de mídia:"},

// Trust Mark

    {"Trust_Mark", "Marca de confiança"},
    {"Trust_Mark_", "Marca de confiança"},
    {"Trust_Mark_Off", "Desligar"},
    {"Trust_Mark_Type1", "Tipo 1"},
    {"Trust_Mark_Type2", "Tipo 2"},
    {"Trust_Mark_Type3", "Tipo 3"},
    {"Trust_Mark_Type4", "Tipo 4"},
    {"Trust_Mark_Type5", "Tipo 5"},
    {"Trust_Mark_Not_Available", "O recurso Marca de confiança não está disponível na configuração atual"},

// URL
    {"URL", "Link do trabalho"},
    {"URL_", "Link do trabalho:"},

// Dynamic Exception
    {"Undefined", "Não definido"},
    {"Tray_Position", "Posição da bandeja"},
    {"Paper_Set", "Estoque de papel"},
    {"Exception_Type", "Tipo de exceção"},
    {"SPD_Report_title", "Exceções dinâmicas"},
    {"Paper_set_", "Estoque de papel:"},
    {"Tray_Position_", "Posição da bandeja:"},
    {"Exception_Type_", "Tipo de exceção:"},
    {"Insert", "Inserção"},
    {"Exception", "Exceção"},

    {"StaplerRear", "Posterior"},
    {"StaplerFront", "Dianteiro"},

    {"Center_Staples", "Grampos centrais"},
    {"Center_Staples_", "Grampos centrais:"},

    {"GenStaplePositionNone", "Nenhum"},
    {"GenStaplePositionFront", "Dianteiro"},
    {"GenStaplePositionRear", "Posterior"},
    {"GenStaplePositionDual", "Duplo"},

    {"Punch_", "Perfurar:"},
    {"GenPunchPositionNone", "Nenhum"},
    {"GenPunchPosition2", "2 furos"},
    {"GenPunchPosition3", "3 furos"},
    {"GenPunchPosition4", "4 furos"},

    {"GenFoldTypeNone", "Nenhum"},
    {"GenFoldTypeCenterFold", "Dobra no centro"},
    {"GenFoldType3Foldin", "3 dobras para dentro"},
    {"GenFoldType3Foldout", "3 dobras para fora"},
    {"GenFoldTypeZFold", "Dobra-Z"},
    {"GenFoldTypeHalfFold", "Meia dobra"},
    {"GenFoldTypeHalfFold_FS-607", "Meia dobra multi"},
    {"GenFoldType3Foldin_FS-607", "3 dobras multi de entrada"},
    {"GenFoldTypeDoubleParallel", "Dobra paralela dupla"},
    {"GenFoldTypeGateFold", "Dobra de gate"},

    {"OffsetOff", "Desligar"},
    {"OffsetOn", "Ligar"},

    {"FinisherTrimOff", "Off"},
    {"FinisherTrimOn", "On"},

// Insides Color Selection
    {"PrintSide_", "Lado da impressão:"},
    {"InsidePrint", "Impressão interna"},
    {"OutSidePrint", "Impressão externa"},

// Protect Colors
    {"ProtectColorTitle", "Proteger cor"},

    {"SpotColorIncsTitle", "Tintas de cor pontual"},

    {"ProtectColorSubTitle", "Proteger cores definidas através da ferramenta Protect Color"},
    {"Protect_CMYK", "Usar valores CMYK protegidos"},
    {"Protect_RGB", "Usar valores RGB protegidos"},
    {"Protect_Gray", "Usar valores em cinza protegidos"},
    {"Protect_CMYK_", "Usar valores CMYK protegidos:"},
    {"Protect_RGB_", "Usar valores RGB protegidos:"},
    {"Protect_Gray_", "Usar valores em cinza protegidos:"},

// Spire
// Quality options
    {"Quality_SIL", "Aprimorar texto/linha em imagem"},

    {"Punched_Paper", "Papel perfurado"},
    {"Colored_Paper", "Papel colorido"},
    {"Punched_Paper_", "Papel perfurado"},
    {"Colored_Paper_", "Papel colorido:"},

    {"Smooth_Gradient", "Smooth Gradient"},
    {"Smooth_Gradient_", "Smooth Gradient"},

// Print mode
    {"PrintMode", "Modo Imprimir"},
    {"Mode_", "Modo Imprimir:"},
    {"PrintSepColor", "Imprimir as separações em cores"},
    {"PrintSepGrayscale", "Imprimir as separações em escala de tons"},

    {"Enhance_Text", "Texto aprimorado em imagens"},
    {"Slim_Text_", "Gráficos e texto estreitos:"},
    {"Text_Graphics_Quality", "Qualidade de texto/gráficos"},
    {"Graphics_Quality_", "Qualidade de gráficos (Texto, linha):"},
    {"Graphics_Quality_", "Qualidade de gráficos (Texto, linha):"},
    {"On_Quality", "Ligar"},
    {"Off_Quality", "Desligar"},
    {"Enhanced_Image_Quality", "Qualidade da imagem"},

// Separation
    {"Composite", "Composto"},
    {"Separations", "Separações"},
    {"Progressive", "Progressivo"},
    {"PrintSepName", "Imprimir nome da separação"},
    {"Sheet1", "Folha 1"},
    {"Sheet2", "Folha 2"},
    {"Sheet3", "Folha 3"},
    {"Sheet4", "Folha 4"},
    {"Sheet1_", "Folha 1:"},
    {"Sheet2_", "Folha 2:"},
    {"Sheet3_", "Folha 3:"},
    {"Sheet4_", "Folha 4:"},
    {"C_Sep", "C"},
    {"M_Sep", "M"},
    {"Y_Sep", "Y"},
    {"K_Sep", "K"},
    {"C_M_Sep", "C+M"},
    {"C_M_Y_Sep", "C+M+Y"},
    {"C_M_Y_K_Sep", "C+M+Y+K"},

    {"Imposition_Conflict", "Conflito de imposição"},

// GCR options
    {"GCR_Normal", "Normal"},
    {"GCR_High", "Alto"},

    {"Paper_set_", "Estoque de papel:"},
    {"Paper_set", "Estoque de papel"},

    {"Frequency_", "Freqüência:"},
    {"Page_Orientation", "Orientação da pág"},
    {"Page_Orientation_", "Orientação da pág.:"},
    {"VariableBookletLength", "Tamanho de livreto variável"},

    {"Smooth_Gradient", "Smooth Gradient"},
    {"Smooth_Gradient_", "Smooth Gradient"},

    {"Calibration", "Calibragem"},
    {"Calibration_", "Calibragem:"},
    {"calibration_not_updated", "A tabela de calibragem selecionada não foi atualizada."},

    {"Coated", "Revestido"},
    {"Uncoated", "Não revestido"},

    {"Compression", "Compressão"},
    {"Compression_options", "Opções de compressão"},
    {"High_compression_may", "A alta compressão pode afetar a qualidade de produtividade"},

    {"Add_interleaf", "Adicionar intercalação"},
    {"Interleaf", "Intercalação"},
    {"Pref_Exceptions", "Exceção dinâmica"},

    {"Spacing_Marks_Title", "Espaçamento e marcas"},

    {"Finishing_Title", "Acabamento"},

    {"marksMarginsConstraints", "Não há espaço suficiente para marcas, aumente o tamanho da margem"},
    {"Sheets_", "Folhas:"}

  };

  /**
   * Overrides the parent's accessor so that it serves this table. The method does nothing but
   * return the static field, so every call yields the same rows in the same order.
   */
  @Override
  public Object[][] getContents() {
    // The shared array itself is returned, not a copy, so a change made to it through the result
    // is seen by every later call.
    return contents;
  }
}
