/*
 * Supplies the Brazilian Portuguese display text for the workspace user interface as one fixed
 * table of key/translation pairs, covering menus, queue and job list columns, printer and queue
 * states, login and exit dialogs, alerts and the job editor. The only code that runs is
 * getContents, an override of the base class, which returns that table. Some translations carry
 * %0!s! tokens that are filled in after lookup, so each token must stay in the translated
 * sentence.
 */
package com.obnetia.pos.workspace.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * The _pt_BR suffix follows the language-plus-country naming that java.util.ResourceBundle uses
 * for locale-specific bundle classes, so renaming the class changes which locale it is matched to.
 */
public class WorkspaceRes_pt_BR extends BaseResourceBundle {

    /**
     * Each row holds exactly two strings: the lookup key first, then the Portuguese text. The
     * field is declared Object[][] but is built as String[][], so storing anything other than a
     * String into a row throws ArrayStoreException at run time. "Ready" and "Printing" each appear
     * twice, and both copies carry identical text, so lookup yields the same string whichever row
     * wins. When a translation contains %0!s!, keep the token count of its key:
     * "delete_%0!s!_jobs?" becomes "Tem certeza de que deseja excluir %0!s! trabalhos?", so
     * substituting 3 gives "excluir 3 trabalhos".
     */
    static final Object[][] contents = new String[][]{
        // NOTE: Use apostrophes (i.e. ') instead of \' (backslash-apostrophe)
        {"Main_frame_title_kim", "KIM"},
        {"Main_frame_title_pfu", " "},

        {"Administrator", "Administrador"},
        {"Operator", "Operador"},
        {"Guest", "Convidado"},

        {"Import_B_", "Importar"},
        {"Calibration_B_", "Calibração"},
        {"Resources_Manager_B_", "Centro de recursos"},
        {"Spot_Color_Editor_B_", "Editor de cores pontuais"},
        {"Gradation_B_", "Gradação"},
        {"Imposition_Templates_Builder_B_", "Criador de modelos de imposição"},

        {"Alerts_B_", "Alertas"},

        {"File_", "Arquivo"},
        {"Import_", "Importar..."},
        {"Retrieve_", "Recuperar de arquivo..."},
        {"LogonAsDifferentUser_", "Fazer logon como outro usuário..."},
        {"Preferences_", "Preferências..."},
        {"Exit_", "Sair"},

        {"Exit_Workspace", "Sair da área de trabalho"},

        {"Manage_", "Gerenciar"},
        {"Actions_", "Ações"},
        {"Submit_", "Enviar"},
        {"Run_Immediately", "Executar imediatamente"},
        {"Export_as_Insite_Job_", "Exportar como trabalho Insite..."},
        {"Preflight_Report", "Relatório do Preflight"},
        {"Archive_", "Arquivar..."},
        {"Delete_", "Excluir"},
        {"Duplicate_", "Duplicar"},

        {"Abort_", "Cancelar"},
        {"Job_Parameters_", "Parâmetros do trabalho..."},
        {"Job_Info_", "Informações do trabalho..."},
        {"Job_Preview_", "Visor e editor de trabalhos..."},
        {"Job_Log_", "Histórico de trabalho..."},
        {"Job_Report_", "Relatório do trabalho..."},

        {"Reorder_", "Reclassificar"},
        {"Promote_", "Promover"},
        {"Promote_to_top_", "Promover ao topo"},
        {"Demote_", "Rebaixar"},
        {"Demote_to_bottom_", "Diminuir nível"},

        {"Move_to_storage_", "Mover para armazenamento"},
        {"Remove_Process_data_", "Reverter para tipo de arquivo original"},
        {"Remove_Process_data_2", "Remover dados processados "},
        {"Remove_Process_data_3", "Reverter para origem."},

        {"Queues_", "Filas"},
        {"Stop_Print_queue_", "Interromper fila de impressão"},
        {"Start_Print_queue_", "Iniciar fila de impressão"},
        {"Stop_Process_queue_", "Interromper fila de  processamento"},
        {"Start_Process_queue_", "Iniciar fila de processamento"},
        {"Close_loading_queue_", "Fechar fila de carregamento"},
        {"Open_loading_queue_", "Abrir fila de carregamento"},
        {"Close_Process_queue_", "Fechar fila de processamento"},
        {"Open_Process_queue_", "Abrir fila de processamento"},

        {"Tools_", "Ferramentas"},
        {"Storage_", "Armazenamento"},
        {"Calibration_", "Calibração..."},
        {"Profiling_Tool_", "Ferramenta de perfil..."},
        {"Gradation_", "Gradação..."},
        {"Protect_Color_", "Editor de cor pontual..."},
        {"Resources_Manager_", "Centro de recursos..."},
        {"Imposition_Templates_Builder_", "Criador de modelos de imposição..."},

        {"Info_", "Info"},
        {"Server_", "Servidor..."},
        {"Configuration_log_", "Visualização de configuração..."},
        {"Messages_", "Visualizador de mensagens..."},
        {"Accounting_", "Contagem..."},

        {"Help_", "Ajuda"},
        {"Topics_", "Tópicos"},
        {"User_Guide", "Guia do usuário"},
        {"Tutorials", "Tutoriais"},
        {"CX_Print_Server", "Servidor de impressão CX"},
        {"Imposition_Template_Builder", "Criador de modelos de imposição"},
        {"Profiling_Tools", "Ferramentas de perfil"},

        {"About_", "Sobre..."},

        {"Queue_title", "Executar fila"},
        {"Print_title", "Fila de impressão"},
        {"Loading_title", "Carregando fila"},
        {"Process_title", "Fila de processamento"},
        {"Storage_title", "Armazenamento"},

        {"Printer_title", "Impressora"},
        {"Thumbnail_title", "Informações do trabalho"},

        {"JobID", "ID do trabalho"},
        {"Status", "Status"},
        {"Status_Print", "Status"},
        {"Status_Process", "Status"},

        {"Printing", "Imprimindo"},
        {"Batch_Printing", "Impressão em lote"},
        {"Processing", "Processamento"},
        {"Waiting", "Aguardando"},
        {"On_Hold", "Em espera"},
        {"Locked", "Bloqueado"},

        {"Job_Type", "Digite"},

        {"Type", "Digite"},
        {"Title", "Título"},
        {"Name", "Nome"},
        {"Sender", "Remetente"},
        {"Submitted", "Hora do envio"},
        {"Pages", "Páginas"},
        {"Sets", "Cópias"},
        {"Puper_set_stock_name", "Conjunto de papel/Nome do estoque"},
        {"Media_size", "Tamanho da página"},
        {"Media_Weight", "Peso"},
        {"Media_Type", "Tipo de mídia"},
        {"Intended_Substrate", "Substrato pretendido"},
        {"Substrate_Name", "Nome de substrato"},
        {"File_Size", "Tamanho do trabalho"},
        {"Account", "Conta"},
        {"Color_Mode", "Modo de cores"},
        {"Dry_Ink_Clear", "Dry Ink Clear"},
        {"Print_Range", "Intervalo de impressão"},
        {"Color", "Cores"},
        {"Grayscale", "Escala de tons"},

        {"Job_Info", "Comentários"},

        {"Size", "Tamanho"},
        {"Paper_Size", "Tamanho do papel"},
        {"Time_Passed", "Tempo decorrido"},
        {"Target_Press", "Impressão alvo"},
        {"Media_Coat", "Revestimento"},
        {"Auto_delete", "Excluir automaticamente em"},
        {"Recipient", "Receptor"},
        {"Imposition", "Imposição"},

        {"On", "Ligar"},
        {"Off", "Desligar"},

        {"Completed_", "Concluído"},
        {"Failed_", "Com falha"},
        {"Aborted_", "Anulado"},
        {"Waiting_", "Aguardando"},
        {"Page_Exception", "Exceção de página"},
        {"Processed_", "Processado"},

        {"View_", "Exibir:"},
        {"List_CB_", "Lista"},
        {"Preview_CB_", "Visualizar"},
        {"Gallery_CB_", "Galeria"},

        {"Finisher", "Retocador"},
        {"Toner", "Toner"},
        {"State", "Estado"},

        {"Last_Calibrated_", "Última calibração: "},
        {"Pirnter_Status", "Status da impressora"},
        {"Press_Status", "Status da impressão"},
        {"Ready", "Pronto"},
        {"Loading", "Carregando"},
        {"Communication_error", "Erro de comunicação"},
        {"No_presses_configured", "Nenhuma impressão configurada"},

        {"Trays", "Bandejas"},
        {"Finishers", "Retocadores"},
        {"Toners", "Toners"},
        {"Consumables", "Consumíveis"},

        {"Server", "Servidor"},
        {"Virtual_Printer_Names", "Impressora virtual"},

        {"Close", "Fechar"},
        {"Skip_this_Job", "Ignorar este trabalho"},
        {"Abort_all_Jobs", "Anular todos os trabalhos"},

        {"Job_Size_", "Tamanho do trabalho:"},
        {"Remaining_Jobs_", "Trabalhos restantes:"},
        {"Importing_Retrieving", "Importando/recuperando"},
        {"Importing_Retrieving_", "Importando/recuperando:"},
        {"From_", "De:"},
        {"Archiving", "Arquivando"},
        {"Archiving_", "Arquivando:"},
        {"To_", "Para:"},
        {"_transferred_", "% transferido)"},

        {"Alerts", "Alertas"},
        {"ID_Number", "Número do ID"},
        {"Details", "Detalhes"},

        {"Place_the_printouts", "Coloque as impressões do primeiro lado voltadas para cima na bandeja bypass. Depois clique em Continuar para reiniciar a impressão"},
        {"needs_calibration", "Calibração necessária"},
        {"Manual_Duplex", "Impressão duplex manual"},

        {"Place_%0!s!_blank", "Coloque %0!s! páginas em branco na bandeja bypass e clique em Continuar para reiniciar a impressão"},
        {"Attention_Required", "Atenção necessária"},
        {"delete_%0!s!?", "Tem certeza de que deseja excluir o %0!s!?"},
        {"delete_%0!s!_jobs?", "Tem certeza de que deseja excluir %0!s! trabalhos?"},
        {"Delete_Jobs", "Excluir trabalhos"},
        {"Export_as_PDF2GO_", "Exportar como PDF2GO..."},
        {"Export_PDF_", "Exportar PDF..."},
        {"Are_you_sure_you_want_restart", "Tem certeza de que deseja reiniciar o servidor?"},
        {"currently_jobs_running_restart", "Há trabalhos sendo executados, tem certeza de que deseja reiniciar o servidor?"},

        {"Exit", "Sair"},

        {"Please_Wait", "Aguarde..."},
        {"Are_you_sure_you_want_exit_workspace", "Tem certeza de que deseja sair da área de trabalho?"},
        {"Are_you_sure_you_want_exit", "Tem certeza de que deseja sair do aplicativo?"},
        {"currently_jobs_running_exit", "Há trabalhos sendo executados, tem certeza de que deseja sair do aplicativo?"},

        {"Connection_cut_off", "A conexão ao servidor foi interrompida. Tente reconectar mais tarde"},
        {"Connection_Lost", "Conexão perdida"},
        {"Hardware_not_suppor_press", "A configuração de hardware não suporta a impressão conectada no momento, o aplicativo está sendo fechado."},

        {"Ready", "Pronto"},
        {"Printing", "Imprimindo"},
        {"Error", "Erro"},
        {"Stopped", "Interrompido"},
        {"Not_Ready", "Não está pronto"},
        {"Ready_for_power_off", "Pronto para desligamento"},
        {"PleaseWait", "Aguarde"},
        {"Intrusive_diagnostics", "Diagnóstico intruso"},
        {"Not_connected", "Não conectado"},
        {"Job_waiting", "Trabalho aguardando impressão"},
        {"Low_Power_Mode", "Modo de baixo consumo de energia"},
        {"Sleep_Mode", "Modo de suspensão"},
        {"Printer_Needs_Attention", "A impressora necessita de atenção"},

        {"Dock_Window", "Encaixar janela"},

        {"Thumbnail", "Miniatura"},

        {"Tray", "Bandeja"},
        {"Weight", "Peso"},

        {"Print_open", "A fila de impressão está aberta"},
        {"Process_open", "A fila de processamento está aberta"},
        {"Loading_open", "A fila de carregamento está aberta"},
        {"Print_closed", "A fila de impressão está fechada"},
        {"Process_closed", "A fila de processamento está fechada"},
        {"Loading_closed", "A fila de carregamento está fechada"},

        {"Used_", "Utilizado: "},
        {"Free_", "Livre: "},
        {"Printer_Disk_", "Disco da impressora: "},
        {"User_Disk_", "Disco do usuário: "},

        {"Delete", "Excluir"},
        {"Date_Time", "Data e hora"},
        {"Job_Title", "Título do trabalho"},
        {"Error_Type", "Tipo de erro"},
        {"System", "Sistema"},

        {"Clear_All", "Limpar tudo"},
        {"Clear", "Limpar"},

        // диалог подключения
        {"Login", "Logon"},

        {"Serv_", "Servidor:"},
        {"Access_Level_", "Nível de acesso:"},
        {"Password_", "Senha:"},

        {"Cancel", "Cancelar"},
        {"Login_failed_Please", "O logon falhou. Digite novamente a sua senha"},
        {"Connection_failed", "A conexão ao Color Server falhou. Verifique se o servidor requerido está sendo executado"},
        {"Connections_limit", "O número de conexões remotas excedeu o limite. Tente conectar mais tarde novamente"},

        {"Booklet", "Livreto"},

        {"page", "Página"},
        {"%0!s!_of_%0!s!", "%0!s! de %0!s!"}, //formatter, should be the same for all translations

        {"Job_s_title_", "Título do trabalho:"},
        {"Copies_", "Cópias:"},
        {"Page_", "Página:"},
        {"Type_", "Tipo:"},
        {"Range_", "Intervalo:"},
        {"Total_pages_", "Total de páginas:"},
        {"Size_", "Tamanho do papel:"},
        {"Substrate_", "Substrato:"},

        {"_No_job_", "<Nenhum trabalho>"},

        // Job Editor
        {"Min_1", "Mín = 1"},
        {"Simplex", "Simplex"},
        {"Duplex_HTT", "Duplex HTT"},
        {"Duplex_HTH", "Duplex HTH"},
        {"Best_Fit", "Melhor ajuste"},
        {"LEF", "LEF"},
        {"SEF", "SEF"},
        {"Coated", "Revestido"},
        {"Uncoated", "Não revestido"},

        {"Step_Repeat", "Etapa e repetição"},
        {"Step_Continue", "Etapa e continuação"},
        {"Cut_Stack", "Cortar e empilhar"},
        {"Saddle_Stitch", "Grampo a cavalo"},
        {"Perfect_Bound", "Sem costura"},

        {"_Of_used_paper_stocks", "Número de estoques de papel usados: "},

        {"Single_TL", "SE único"},
        {"Single_TR", "SD único"},
        {"Dual_Right", "Dupla direita"},
        {"Dual_Left", "Dupla esquerda"},
        {"Dual_Top", "Dupla superior"},
        {"Total", "Total"},

        {"No_jobs_transfered", "Nenhum trabalho transferido"},
        {"Server_Name", "Nome do servidor"},
        {"Connections_", "Conexões..."},
        {"Host_Name_", "Nome do host:"},
        {"IP_", "IP:"},

        {"disk_full", "Disco do usuário está cheio"},

        {"Gloss_on", "Brilhante: ligado"},
        {"Gloss_No", "Brilhante: Não"},
        {"Yes", "Sim"},
        {"No", "Não"},
        {"Exceptions_On", "Exceções: Ligar"},
        {"Imposition_On", "Imposição: Ligar"},
        {"StaplePosition1", "Posição do grampo: Canto esquerdo superior"},
        {"StaplePosition2", "Posição do grampo: Canto superior direito"},
        {"StaplePosition3", "Posição do grampo: Dupla esquerda"},
        {"StaplePosition4", "Posição do grampo: Dupla direita"},
        {"StaplePosition5", "Posição do grampo: Dupla superior"},
        {"PunchPosition1", "Posição da perfuração: Esquerda"},
        {"PunchPosition2", "Posição da perfuração: Superior"},
        {"PunchPosition3", "Posição da perfuração: Direita"},

        {"Selected_alerts", "Selecionado"},
        {"All_alerts", "Todos"},
        {"ClearAlerts_alerts", "Criar alertas"},
        {"Close_alerts", "Fechar"},
        {"Show_alerts", "Mostrar: "},

        {"N_A_", "N/D"},
        {"All", "Todos"},
        {"Odd", "Ímpar"},
        {"Even", "Par"},

        {"Printer_Color_mode", "Modo de cores da impressora"},
        {"Printer_BW_mode", "Modo P&B da impressora"},
        {"from_Color_to_BW", "A impressora alternará para o modo preto-e-branco. Isso levará um minuto. Quando a impressora está no modo preto-e-branco, apenas trabalhos em tons de cinza podem ser impressos, e todos os trabalhos em cores são mantidos na fila de impressão até que a impressora alterne novamente para o modo de cores. Deseja prosseguir?"},
        {"from_BW_to_Color", "A impressora alternará para o modo de cores. Isso levará um minuto. Quando a impressora está no modo de cores, todos os trabalhos em cores e em tons de cinza podem ser impressos. Deseja prosseguir?"},
        {"cannot_switch_color_mode", "A impressora não pode alternar para o modo de cores. Verifique se a impressora está no modo Pronto ou de Espera e tente novamente."},

        {"Calibrated_Media_Types", "Tipos de mídia calibrados..."},

        {"Job_requires_", "O trabalho requer: "},

        {"%0!s!_Finisher", "%0!s! Retocador"},
        {"Paper_in_%0!s!", "Entrada de papel em %0!s!"},

        {"Prepare_to_shutdown", "Preparar para desligamento"},
        {"Color_Server_will_shutdown_in", "O Color Server desligará em %0!s! segundos"}, //formatter, should be the same for all translations
        {"Password_is_incorrect", "A senha está incorreta"},

        {"Release_to_print", "Liberar para impressão"},
        {"Resume_Printing", "Continuar impressão"},

        {"Default_Press", "Impressão padrão"},

        {"CMYK", "CMYK"},
        {"Red", "Vermelho"},
        {"Green", "Verde"},
        {"Blue", "Azul"},

        {"gsm", "g/m²"},

        {"Host_name_IP_Address", "Nome do host/endereço IP"},
        {"Send_to_Storage", "Enviar para armazenamento"},
        {"Send_to_print", "Enviar para impressão"},
        {"Find", "Localizar"},
        {"Send", "Enviar"},
        {"Forward_to", "Encaminhar para"},
        {"Other_", "Outro..."},
        {"Remote_Workspace", "Área de trabalho remota"},

        {"Jobs_imported_Are_you_sure_you_want_exit_workspace", "Há trabalhos sendo importados no momento. Se você sair do aplicativo, o processo de importação será anulado. Tem certeza de que deseja sair do aplicativo?"},

        {"Server_cant_be_found", "O servidor não pôde ser encontrado"},

        {"PDFanalyzer_", "Analisador de PDF..."},

        {"Manual_Duplex_Wizard_", "Assistente de impressão Duplex Manual...."},

        {"undefined", "indefinido"},
        {"Custom", "Personalizado"}
    };

    /**
     * Returns the static array itself rather than a copy, so every call hands out the same object.
     * The final modifier fixes only the reference. Its rows and strings can still be replaced, and
     * any caller that writes into the returned array changes the text every later lookup in the
     * JVM sees.
     */
    @Override
    public Object[][] getContents(){
        return contents;
    }

}
