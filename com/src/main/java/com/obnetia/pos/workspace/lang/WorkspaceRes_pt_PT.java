/*
 * Supplies the European Portuguese display text for the workspace user interface as a fixed table
 * of key and text pairs. The class holds one static two-column table and hands it out through
 * getContents, which is the only behaviour it adds to BaseResourceBundle. Nothing is computed at
 * run time: each text is a compile-time string constant, and the table is built once, when the
 * class is initialised. Code that shows a label, menu entry, status word or dialog message asks
 * the bundle for a key and gets back the Portuguese text paired with it.
 */
package com.obnetia.pos.workspace.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Keeps no instance state, so every instance serves the same static table and creating several
 * costs only the objects themselves. Text is added or changed only by editing rows in the table,
 * because getContents is the only route the shown code offers for reaching it. Values contain
 * non-ASCII characters such as ç, ã, ª and ², which javac decodes using the source encoding. The
 * file must therefore be saved and compiled with the same encoding, or the displayed text will
 * show garbled characters.
 */
public class WorkspaceRes_pt_PT extends BaseResourceBundle {

    /**
     * Each row is {key, text}: column 0 is the lookup key and column 1 is the text the user sees.
     * Keys are identifiers and do not always describe their text. For example, "Protect_Color_"
     * gives "Editor de cores spot..." and "Remove_Process_data_" gives "Reverter para o tipo de
     * ficheiro original", so find entries by key, not by wording. Tokens such as %0!s! appear
     * verbatim in both key and text, and "%0!s!_of_%0!s!" carries the token twice on each side.
     * Keep those tokens unchanged when editing a text. Long messages are split with +, which the
     * compiler joins into one constant.
     */
    static final Object[][] contents = new String[][] {
        {"Main_frame_title_kim", "KIM"},
        {"Main_frame_title_pfu", " "},
        {"Administrator", "Administrador"},
        {"Operator", "Operador"},
        {"Guest", "Convidado"},
        {"Import_B_", "Importar"},
        {"Calibration_B_", "Calibração"},
        {"Resources_Manager_B_", "Centro de recursos"},
        {"Spot_Color_Editor_B_", "Editor de cores spot"},
        {"Gradation_B_", "Gradação"},
        {"Imposition_Templates_Builder_B_", "Criador de modelos de imposição"},
        {"Alerts_B_", "Alertas"},
        {"File_", "Ficheiro"},
        {"Import_", "Importar…"},
        {"Retrieve_", "Obter do arquivo..."},
        {"LogonAsDifferentUser_", "Iniciar sessão como um utilizador diferente..."},
        {"Preferences_", "Preferências…"},
        {"Exit_", "Sair"},
        {"Exit_Workspace", "Sair da área de trabalho"},
        {"Manage_", "Gerir"},
        {"Actions_", "Acções"},
        {"Submit_", "Submeter"},
        {"Run_Immediately", "Executar imediatamente"},
        {"Export_as_Insite_Job_", "Exportar como trabalho Insite..."},
        {"Preflight_Report", "Relatório do Preflight"},
        {"Archive_", "Arquivo..."},
        {"Delete_", "Eliminar"},
        {"Duplicate_", "Duplicar"},
        {"Abort_", "Abortar"},
        {"Job_Parameters_", "Parâmetros do trabalho..."},
        {"Job_Info_", "Informações sobre o trabalho…"},
        {"Job_Preview_", "Pré-visualização do trabalho e editor…"},
        {"Job_Log_", "Histórico de trabalhos..."},
        {"Job_Report_", "Relatório do trabalho…"},
        {"Reorder_", "Reordenar"},
        {"Promote_", "Promover"},
        {"Promote_to_top_", "Promover para o topo"},
        {"Demote_", "Mover para baixo"},
        {"Demote_to_bottom_", "Mover para o fundo"},
        {"Move_to_storage_", "Mover para o Armazenamento"},
        {"Remove_Process_data_", "Reverter para o tipo de ficheiro original"},
        {"Remove_Process_data_2", "Remover dados processados "},        
        {"Remove_Process_data_3", "Reverter para a origem"},         
        {"Queues_", "Filas"},
        {"Stop_Print_queue_", "Parar fila de impressão"},
        {"Start_Print_queue_", "Iniciar fila de impressão"},
        {"Stop_Process_queue_", "Parar fila de processo"},
        {"Start_Process_queue_", "Iniciar fila de processo"},
        {"Close_loading_queue_", "Fechar fila de carregamento"},
        {"Open_loading_queue_", "Abrir fila de carregamento"},
        {"Close_Process_queue_", "Fechar fila de processo"},
        {"Open_Process_queue_", "Abrir fila de processo"},
        {"Tools_", "Ferramentas"},
        {"Storage_", "Armazenamento"},
        {"Calibration_", "Calibração..."},
        {"Profiling_Tool_", "Ferramenta de criação de perfis…"},
        {"Gradation_", "Gradação..."},
        {"Protect_Color_", "Editor de cores spot..."},
        {"Resources_Manager_", "Centro de Recursos..."},
        {"Imposition_Templates_Builder_", "Criador de Modelos de Imposição..."},
        {"Info_", "Informações"},
        {"Server_", "Servidor…"},
        {"Configuration_log_", "Vista da configuração…"},
        {"Messages_", "Visualizador de mensagens..."},
        {"Accounting_", "Contabilidade..."},
        {"Help_", "Ajuda"},
        {"Topics_", "Tópicos"},
        {"User_Guide", "Manual do utilizador"},
        {"Tutorials", "Iniciações"},
        {"CX_Print_Server", "Servidor de Impressão CX"},
        {"Imposition_Template_Builder", "Criador de modelos de imposição"},
        {"Profiling_Tools", "Ferramentas de criação de perfis"},
        {"About_", "Acerca de..."},
        {"Queue_title", "Fila de execução"},
        {"Print_title", "Fila de impressão"},
        {"Loading_title", "Fila de carregamento"},
        {"Process_title", "Fila de processamento"},
        {"Storage_title", "Armazenamento"},
        {"Printer_title", "Impressora"},
        {"Thumbnail_title", "Informações sobre o trabalho"},
        {"JobID", "ID de Trabalho"},
        {"Status", "Estado"},
        {"Status_Print", "Estado"},
        {"Status_Process", "Estado"},
        {"Printing", "Impressão"},
        {"Batch_Printing", "Impressão por lote"},
        {"Processing", "A processar"},
        {"Waiting", "A aguardar"},
        {"On_Hold", "Em espera"},
        {"Locked", "Bloqueado"},
        {"Job_Type", "Tipo"},
        {"Type", "Tipo"},
        {"Title", "Título"},
        {"Name", "Nome"},
        {"Sender", "Remetente"},
        {"Submitted", "Hora de envio"},
        {"Pages", "Páginas"},
        {"Sets", "Cópias"},
        {"Puper_set_stock_name", "Nome do Stock/Conjunto de Papel"},
        {"Media_size", "Tamanho da página"},
        {"Media_Weight", "Peso"},
        {"Media_Type", "Tipo de suporte"},
        {"Intended_Substrate", "Substrato destinado"},
        {"Substrate_Name", "Nome do substrato"},
        {"File_Size", "Tamanho do trabalho"},
        {"Account", "Conta"},
        {"Color_Mode", "Modo de cor"},
        {"Dry_Ink_Clear", "Tinta seca transparente"},
        {"Print_Range", "Intervalo de impressão"},
        {"Color", "Cor"},
        {"Grayscale", "Escala de cinzentos"},
        {"Job_Info", "Comentários"},
        {"Size", "Tamanho"},
        {"Paper_Size", "Tamanho do papel"},
        {"Time_Passed", "Tempo decorrido"},
        {"Target_Press", "Impressora de destino"},
        {"Media_Coat", "Revestimento"},
        {"Auto_delete", "Eliminar automaticamente em"},
        {"Recipient", "Destinatário"},
        {"Imposition", "Imposição"},
        {"On", "Ligado"},
        {"Off", "Desligado"},
        {"Completed_", "Concluído"},
        {"Failed_", "Não concluído"},
        {"Aborted_", "Cancelado"},
        {"Waiting_", "A aguardar"},
        {"Page_Exception", "Excepção de página"},
        {"Processed_", "Processado"},
        {"View_", "Vista:"},
        {"List_CB_", "Lista"},
        {"Preview_CB_", "Pré-visualização"},
        {"Gallery_CB_", "Galeria"},
        {"Finisher", "Finalizador"},
        {"Toner", "Toner"},
        {"State", "Estado"},
        {"Last_Calibrated_", "Última calibração: "},
        {"Pirnter_Status", "Estado da impressora"},
        {"Press_Status", "Estado do dispositivo de impressão"},
        {"Ready", "Pronto"},
        {"Loading", "A carregar"},
        {"Communication_error", "Erro de comunicação"},
        {"No_presses_configured", "Não existem dispositivos de impressão configurados"},
        {"Trays", "Tabuleiros"},
        {"Finishers", "Finalizadores"},
        {"Toners", "Toners"},
        {"Consumables", "Consumíveis"},
        {"Server", "Servidor"},
        {"Virtual_Printer_Names", "Impressora virtual"},
        {"Close", "Fechar"},
        {"Skip_this_Job", "Ignorar este trabalho"},
        {"Abort_all_Jobs", "Abortar todos os trabalhos"},
        {"Job_Size_", "Tamanho do Trabalho:"},
        {"Remaining_Jobs_", "Trabalhos Restantes:"},
        {"Importing_Retrieving", "Importar/Obter"},
        {"Importing_Retrieving_", "Importar/Obter:"},
        {"From_", "De:"},
        {"Archiving", "Arquivar"},
        {"Archiving_", "Arquivar:"},
        {"To_", "Para:"},
        {"_transferred_", "% transferido)"},
        {"Alerts", "Alertas"},
        {"ID_Number", "Número de ID"},
        {"Details", "Detalhes"},
        {"Place_the_printouts", "Coloque as impressões do primeiro lado viradas para cima "
            + "no tabuleiro a ignorar. Em seguida, clique em Continuar para retomar a impressão"},
        {"needs_calibration", "Calibragem necessária"},
        {"Manual_Duplex", "Impressão com Duplex Manual"},
        {"Place_%0!s!_blank", "Coloque %0!s! páginas em branco no tabuleiro a ignorar "
            + "e clique em Continuar para retomar a impressão"},
        {"Attention_Required", "Atenção necessária"},
        {"delete_%0!s!?", "Tem a certeza de que deseja eliminar %0!s!?"},
        {"delete_%0!s!_jobs?", "Tem a certeza de que deseja eliminar %0!s! trabalhos?"},
        {"Delete_Jobs", "Eliminar trabalhos"},
        {"Export_as_PDF2GO_", "Exportar como PDF2Go..."},        
        {"Export_PDF_", "Exportar PDF..."},
        {"Are_you_sure_you_want_restart", "Tem a certeza de que pretende reiniciar o Server?"},
        {"currently_jobs_running_restart", "Existem actualmente trabalhos em processamento; "
            + "tem a certeza de que pretende reiniciar o Server?"},
        {"Exit", "Sair"},
        {"Please_Wait", "Aguarde..."},
        {"Are_you_sure_you_want_exit_workspace", "Tem a certeza de que pretende sair da Área de trabalho?"},
        {"Are_you_sure_you_want_exit", "Tem a certeza de que pretende sair da aplicação?"},
        {"currently_jobs_running_exit", "Existem actualmente trabalhos em processamento; "
            + "tem a certeza de que pretende sair da aplicação?"},
        {"Connection_cut_off", "A ligação ao servidor foi interrompida. "
            + "Tente voltar a ligar mais tarde"},
        {"Connection_Lost", "Ligação perdida"},
        {"Hardware_not_suppor_press", "A configuração do hardware não suporta o dispositivo de impressão "
            + "actualmente ligado, pelo que a aplicação vai ser encerrada."},
        {"Ready", "Pronto"},
        {"Printing", "Impressão"},
        {"Error", "Erro"},
        {"Stopped", "Parado"},
        {"Not_Ready", "Não está pronto"},
        {"Ready_for_power_off", "Pronto a desligar"},
        {"PleaseWait", "Aguarde"},
        {"Intrusive_diagnostics", "Diagnóstico invasivo"},
        {"Not_connected", "Desligado"},
        {"Job_waiting", "O trabalho aguarda impressão"},
        {"Low_Power_Mode", "Modo de baixo consumo de energia"},
        {"Sleep_Mode", "Modo de suspensão"},
        {"Printer_Needs_Attention", "Atenção à impressora"},
        {"Dock_Window", "Ancorar Janela"},
        {"Thumbnail", "Miniatura"},
        {"Tray", "Tabuleiro"},
        {"Weight", "Peso"},     
        {"Print_open","A fila de impressão está aberta"},
        {"Process_open","A fila de processo está aberta"},   
        {"Loading_open","A fila de carregamento está aberta"}, 
        {"Print_closed","A fila de impressão está fechada"}, 
        {"Process_closed","A fila de processo está fechada"}, 
        {"Loading_closed","A fila de carregamento está fechada"},    
        {"Used_","Utilizado: "},  
        {"Free_","Livre: "},   
        {"Printer_Disk_","Disco da impressora: "}, 
        {"User_Disk_","Disco do utilizador: "} , 
        {"Delete","Eliminar"},    
        {"Date_Time","Data e hora"},  
        {"Job_Title","Título do trabalho"},  
        {"Error_Type","Tipo de erro"},  
        {"System","Sistema"},
        {"Clear_All","Limpar tudo"},
        {"Clear","Limpar"},            
        {"Login","Iniciar sessão"},
        {"Serv_","Servidor:"},
        {"Access_Level_","Nível de acesso:"},
        {"Password_","Palavra-passe:"},
        {"Cancel","Cancelar"}, 
        {"Login_failed_Please","Falha ao iniciar sessão. Introduza novamente a sua palavra-passe"}, 
        {"Connection_failed","Falha na ligação ao Color Server. Certifique-se de que o servidor necessário está a funcionar"},        
        {"Connections_limit","O número de ligações remotas excedeu o limite. Tente ligar mais tarde"},
        {"Booklet","Folheto"},
        {"page","Página"},

        {"%0!s!_of_%0!s!","%0!s! de %0!s!"},
        {"Job_s_title_","Título do trabalho:"},
        {"Copies_","Cópias:"},
        {"Page_","Página:"},
        {"Type_","Tipo:"},
        {"Range_","Intervalo:"},
        {"Total_pages_","Total de páginas:"},
        {"Size_","Tamanho do papel:"},
        {"Substrate_","Substrato:"},

        {"_No_job_","<Sem trabalhos>"},

        {"Min_1","Mín. = 1"},

        {"Simplex","Simplex"},
        {"Duplex_HTT","Duplex invertida"},
        {"Duplex_HTH","Duplex normal"},

        {"Best_Fit","Ajuste Automático"},
        {"LEF","LEF"},
        {"SEF","SEF"},
        {"Coated","Revestido"},
        {"Uncoated","Sem revestimento"},

        {"Step_Repeat","Passo e repetição"},
        {"Step_Continue","Passo e continuação"},
        {"Cut_Stack","Cortar e empilhar"},

        {"Saddle_Stitch","Finalizar-agrafar"},
        {"Perfect_Bound","Encadernação perfeita"},

        {"_Of_used_paper_stocks","# de stocks de papel utilizado: "},

        {"Single_TL","TL simples"},
        {"Single_TR","TR simples"},
        {"Dual_Right","Duplo Direita"},
        {"Dual_Left","Duplo Esquerda"},
        {"Dual_Top","Duplo Superior"},

        {"Total","Total"},
        {"No_jobs_transfered","Nenhum Trabalho Transferido"},

        {"Server_Name","Nome do servidor"},
        {"Connections_","Ligações..."},
        {"Host_Name_","Nome do Anfitrião:"},
        {"IP_","IP:"},

        {"disk_full","O disco do utilizador está cheio"},
        {"Gloss_on","Acetinado: ligado"},
        {"Gloss_No","Acetinado: Não"},
        {"Yes","Sim"},
        {"No","Não"},
        {"Exceptions_On","Excepções: Ligado"},
        {"Imposition_On","Imposição: Ligado"},

        {"StaplePosition1","Posição do agrafo: Canto superior esquerdo"},
        {"StaplePosition2","Posição do agrafo: Canto superior direito"},
        {"StaplePosition3","Posição do agrafo: Duplo Esquerda"},
        {"StaplePosition4","Posição do agrafo: Duplo Direita"},
        {"StaplePosition5","Posição do agrafo: Duplo Superior"},

        {"PunchPosition1","Posição de perfuração: Esquerda"},
        {"PunchPosition2","Posição de perfuração: Superior"},
        {"PunchPosition3","Posição de perfuração: Direita"},

        {"Selected_alerts","Seleccionado"},
        {"All_alerts","Tudo"},
        {"ClearAlerts_alerts","Limpar alertas"},
        {"Close_alerts","Fechar"},
        {"Show_alerts","Mostrar: "},

        {"N_A_","N/D"},

        {"All","Tudo"},
        {"Odd","Ímpares"},
        {"Even","Pares"},

        {"Printer_Color_mode","Modo de cor da impressora"},
        {"Printer_BW_mode","Modo PB da impressora"},
        {"from_Color_to_BW","A impressora vai mudar para modo preto-e-branco. "
            + "Esta operação demora 1 minuto. Quando a impressora se encontra em modo preto-e-branco, "
            + "apenas é possível imprimir trabalhos em escala de cinzentos, e todos os trabalhos a cores "
            + "serão mantidos na fila de impressão até que a impressora passe a modo de cor novamente. "
            + "Quer continuar?"},
        {"from_BW_to_Color","A impressora vai mudar para modo de cor. "
            + "Esta operação demora 1 minuto. Quando a impressora se encontra em modo de cor, "
            + "é possível imprimir todos os trabalhos, quer a cores quer em escala de cinzentos. "
            + "Quer continuar?"},
        {"cannot_switch_color_mode","Não é possível mudar o modo de cor da impressora. "
            + "Certifique-se de que a impressora se encontra em modo \"Pronto\" ou \"de suspensão\" e "
            + "tente novamente."},

        {"Calibrated_Media_Types","Tipos de suportes calibrados…"},

        {"Job_requires_","O trabalho necessita de: "},

        {"%0!s!_Finisher","%0!s!Finalizador"},
        {"Paper_in_%0!s!","Papel no %0!s!"},

        {"Prepare_to_shutdown","Preparar para encerrar"},
        {"Color_Server_will_shutdown_in","O Color Server encerrará dentro de %0!s! segundos"},
        {"Password_is_incorrect", "A palavra-passe está incorrecta"},
        {"Release_to_print", "Libertar para imprimir" },
        {"Resume_Printing", "Retomar impressão" },
        {"Default_Press", "Impressora predefinida" },
        {"CMYK", "CMYK"},
        {"Red", "Vermelho"},
        {"Green", "Verde"},
        {"Blue", "Azul"},
        {"gsm", "g/m²"},
        {"Host_name_IP_Address", "Nome do anfitrião / Endereço IP"},
        {"Send_to_Storage", "Enviar para o Armazenamento"},
        {"Send_to_print", "Enviar para impressão"},
        {"Find", "Localizar"},
        {"Send", "Enviar"},
        {"Forward_to", "Reencaminhar para"},
        {"Other_", "Outros..."},
        {"Remote_Workspace", "Área de trabalho remota"},
        {"Jobs_imported_Are_you_sure_you_want_exit_workspace", "Existem trabalhos a serem "
            + "actualmente importados. Se sair da aplicação, o processo de importação será abortado. "
            + "Tem a certeza de que pretende sair da aplicação?"},
        {"Server_cant_be_found", "Não foi possível encontrar o Server"},
        {"PDFanalyzer_", "Analisador de PDF…"},  
        {"Manual_Duplex_Wizard_", "Assistente de duplex manual…"},
        {"undefined","não definido"}, 
        {"Custom","Personalizado"}
    };

    /**
     * Takes no arguments and does nothing, because all content lives in the static table and needs
     * no per-instance setup. java.util.ResourceBundle needs a public no-argument constructor to
     * create a class-based bundle it has found by name. Removing or narrowing this constructor
     * would stop that kind of loading from creating the class. The constructor also adds no
     * per-instance data, so adding fields here would not change what getContents returns.
     */
    public WorkspaceRes_pt_PT() {
    }

    /**
     * Overrides the contents hook of the base class by handing back the static table itself. No
     * rows are filtered, copied or built per call, so the result is the same array object for
     * every call and every instance. The order of rows is the order written in the initialiser,
     * from "Main_frame_title_kim" down to "Custom". Any code that walks the result sees rows in
     * that sequence, including the two repeated keys.
     */
    @Override
    public Object[][] getContents() {
        // Because the field is returned directly, a caller that writes into a row changes the text
        // for every later caller and every instance. The array object is a String[][] held through
        // an Object[][] reference. By Java array covariance, storing a non-String into one of its
        // rows at run time throws ArrayStoreException. "Ready" and "Printing" each occur twice
        // with identical text, so whichever of the two rows a lookup keeps, the result is the
        // same. Changing one of those rows without the other would make the shown text depend on
        // which row is kept.
        return contents;
    }
}
