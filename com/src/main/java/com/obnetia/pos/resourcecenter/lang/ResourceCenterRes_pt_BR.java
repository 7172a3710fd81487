/*
 * Supplies the Brazilian Portuguese text for the resource center's labels, dialog titles, prompts,
 * error messages and file-type names as one fixed key/value table. The static table holds each
 * pair as a two-element row, key first. getContents hands that table to ListResourceBundle, which
 * copies the rows into a map on first use and answers getString and getKeys from that map
 * afterwards. Several values are kept in source form rather than translated, such as the GUI
 * definition path under _Resources and codes like CMYK, LEF, SEF or VPS. Callers get these strings
 * only through the bundle lookup, never by reading the array.
 */
package com.obnetia.pos.resourcecenter.lang;

import java.util.ListResourceBundle;

/**
 * Translations for the pt_BR locale. ResourceBundle.getBundle finds this class by the locale
 * suffix on the base name com.obnetia.pos.resourcecenter.lang.ResourceCenterRes. A key missing here
 * falls back to the pt bundle, then to the base bundle if they exist. If none of them has the key,
 * getString throws MissingResourceException. Every key looked up for this locale must therefore
 * appear here or in a parent bundle.
 */
public class ResourceCenterRes_pt_BR extends ListResourceBundle {
    /**
     * Each row must be exactly key then value, and neither may be null, since ListResourceBundle
     * throws NullPointerException on a null key or value while loading. The array is created as
     * String[][], so storing a non-String element through this Object[][] field throws
     * ArrayStoreException. When a key appears in more than one row, the map keeps the later row.
     * For example, the first Are_you_sure_to_want1 value ends in one space and the later one in
     * two, so getString returns the two-space text. Leading and trailing spaces and the embedded
     * \n are returned exactly as written.
     */
    static final Object[][] contents = new String[][] {
            { "_Resources", "/Resources/ResourcesCenterGui.xml" },  // NOT LOCALIZABLE
            { "Resource_",  "Recurso:" },
            { "Close",  "Fechar" },
            { "Create_Instance",    "Criar instância" },

            { "Duplex",    "Duplex" },
            { "Simplex",    "Simplex" },
            { "Rotated",    "Girado" },


            { "HTH",    "HTH" },
            { "HTT",    "HTT" },

            { "Imposition_Template",    "Modelo de imposição não inic." },
            { "Error_init_Imposition",    "Erro do modelo da imposição inicial." },
            { "Imposition_Template1",    "O modelo de imposição já existe." },
            { "Imposition_Template2",    "Modelo de imposição não encontrado" },
            { "Imposition_Template3",    "Falha no nome do modelo de imposição" },
            { "Imposition_Template4",    "Corrupção no modelo de imposição" },
            { "Unknown_Error",    " Erro desconhecido" },
            { "Cancel",    "Cancelar" },
            { "Import",    "Importar"  },
            { "lock_job_ticket","Bloquear job ticket"},

            { "Method_",    "Método:        " },
            { "Imposition_Template_",    "Modelo de imposição: " },
            { "Imposition_Layout_",    "Layout da imposição:" },
            { "Locked_Templates_",    "Modelos bloqueados: " },

            { "Date_",    "Data:" },


            { "Rows_",    "Linhas:" },
            { "Columns_",    "Colunas:" },
            { "Are_you_sure_to_want",    "Tem certeza de que deseja excluir  " },

            { "Message",    "Mensagem" },

            { "Are_you_sure_to_want1",    "Tem certeza de que deseja excluir "},
            { "Rename",    "Renomear"},
            { "Rename_Imposition",    "Renomear modelo de imposição"},
            { "Error",    "Erro"},

            { "SetDefaultFont",    "SetDefaultFont" },

            { "Unpossible_get",    "Não é possível obter o grupo de impressoras virtuais do ResourceDocBean" },

            { "ResourceDocBean_",    " ResourceDocBean =   " },


            { "Resource_Center",    "Centro de recursos" },

            { "Edit",    "Editar   " },
            { "Remove",    "Remover" },
            { "New",    "Novo"},

            { "Yes",    "Sim" },
            { "No",    "Não" },
            { "OK",    "OK" },

            { "Add",    "Adicionar" },
            { "Cancel",    "Cancelar" },
            { "Paper_Set_Properties",    "Propriedades do conjunto de papel" },

            { "_Type_new_name_",    "<Digite o novo nome>" },
            { "Paper_set_",    "Nº do conjunto de papel" },


            { "The_paper_set_name",    "O nome do conjunto de papel já existe. Escolha outro nome" },

            { "Name_",    "Nome:" },

            { "Size_",    "Tamanho:" },
            { "x",    "x:" },
            { "y",    "y:" },

            { "Color_",    "Cor:" },

            { "Weight_",    "Peso:" },

            { "Coat_",    "Revestimento:" },

            { "Type_",    "Tipo:lista_de_substratos" },

            { "Not_calibrated",    "Não calibrado" },
            { "LEF",    "LEF" },
            { "SEF",    "SEF" },

            { "Paper_Set_Name",    "Nome do conjunto de papel"},
            { "Calibration",    "Calibração"},

            { "Type",    "Digite"},
            { "Weight",    "Peso"},
            { "Coating",    "Revestimento"},
            { "Color",    "Cores"},
            { "Coated",    "Revestido"},
            { "Uncoated",    "Não revestido"},

            { "Are_you_sure_to_want",    "Tem certeza de que deseja excluir  "},


            { "64_74_g/m²",    "64-74 g/m²" },
            {    "75_105_g/m²",    "75-105 g/m²" },
            {    "106_135_g/m²",    "106-135 g/m²" },
            {    "136_150_g/m²",    "136-150 g/m²" },
            {    "151_220_g/m²",    "151-220 g/m²" },
            {    "221_300_g/m²",    "221-300 g/m²" },

            { "Paper",    "Papel"},
            { "Transparency",    "Transparência"},


            { "NO_VI_E",    "NO_VI_E" },

            { "TREE",    "TREE" },

            { "Icon",    "Ícone" },
            { "Element_Name",    "Nome do elemento" },

            { "System_Name",    "Nome do sistema " },


            { "Submitted_Time",    "Hora de envio" },

            { "Size",    "Tamanho" },
            { "Source_File",    "Arquivo de origem" },
            { "Feed_Direction",    "Direção de alimentação" },

            { "up_folder",    "up_folder" },
            { "new_folder",    "new_folder" },
            { "list_view",    "list_view" },
            { "thumb_view",    "thumb_view" },
            { "VPS",    "VPS"},

            { "PPML",    "PPML"},

            { "VIPP",   "VIPP"},

            { "Archive",    "Arquivar"},

            { "Delete",    "Excluir"},
            { "Delete_All",    "Excluir tudo"},

            { "View_",    "Exibir: " },
            { "ChangeViewsAction",    "ChangeViewsAction" },

            { "Submited_Time_",    "Hora de envio:" },


            { "Size_",    "Tamanho:" },
            { "Source_File_",    "Arquivo de origem:" },

            { "Feed_Direction_",    "Direção da alimentação:" },

            { "NewPrinter",    "NewPrinter" },
            { "Error",    "Erro" },

            { "Virtual_printer_name",    "O nome da impressora virtual já existe. Escolha um nome diferente." },

            { "Please_enter_a_name",    "Digite um nome para a impressora virtual." },


            { "Virtual_printer_name1",    "O nome da impressora virtual já existe. Escolha um nome diferente." },

            { "OK",    "OK" },
            { "Cancel",    "Cancelar" },
            { "Name_",    "Nome:" },

            { "Based_on_",    "Com base em:" },
            { "Publish_on_the",    "Publicar na rede" },


            { "Override_PPD",    "Substituir parâmetros do PPD" },


            { "Support_dynamic_page",    "Suporte às exceções de página dinâmicas" },


            { "Comments_",    "Comentários:" },

            { "Edit_",    "Editar..." },

            { "CANCEL",    "CANCELAR" },
            { "Title",    "Título" },
            { "Published",    "Publicado" },

            { "Override_PPD1",    "Substituir PPD " },
            { "Dynamic_page",    "Página dinâmica" },
            { "Comments",    "Comentários" },

            { "isDefault",    "isDefault" },
            { "Name",    "Nome" },

            { "isLocked",    "isLocked" },
            { "is_Locked_by_another",    " bloqueado por outro usuário. Tente novamente mais tarde" },

            { "The_virtual_printer",    " A impressora virtual " },
            { "Are_you_sure_to_want",    "Tem certeza de que deseja excluir  " },
            { "virtual_printer",    "impressoras virtuais " },
            { "virtual_printers_",    " impressoras virtuais?" },
            { "Message",    "Mensagem" },

            { "Type",    "Digite" },
            { "Font_Library_",    "Biblioteca de fontes:" },
            { "Latin",    "Latin" },

            { "Are_you_sure_to_want",    "Tem certeza de que deseja excluir  " },
            { "font_",    " fontes?" },
            { "fonts_",    " fontes?" },
            { "Message",    "Mensagem" },

            { "Kanji",    "Kanji" },
            { "CID",    "CID" },


            { "Set_as_Default",    "Definir como padrão" },
            { "Delete_font",    "Remover" },
            { "Disable_font",    "Desativar" },

            { "Total_Fonts_in_List_",    "Total de fontes na lista:" },


            { "Default_Font_",    "Fonte padrão:" },

            { "Column_",    "Coluna:" },

            { "Process_Print",    "ProcessPrint" },

            { "Are_you_sure_you_want",    "Tem certeza de que deseja excluir  " },
            { "font_Changed",    "A fonte padrão foi alterada para" },
            { "files_type",    "tipo de arquivos" },

            { "deleteVP",    "Excluir impressora virtual" },
            { "viMessage",    "Mensagem VDP" },
            { "viMessageContent",    "Os componentes selecionados podem ser utilizados por outros trabalhos VI. Tem certeza de que deseja excluí-los?" },
            { "OK",    "OK" },
            { "Cancel",    "Cancelar" },

            { "Add_Color",    " Adicionar cor" },
            { "Add_New_Color_",    "Adicionar nova cor: " },
            { "Error",    "Erro" },
            { "Please_Enter_name_for",    "Digite o nome de uma nova cor."},
            { "Import",    "Importar" },

            { "Select_ICC_Profile",    "Selecionar perfil ICC" },
            { "Source_Profile_",    "Perfil de origem:" },


            { "Emulation_Name_",    "Nome da emulação:"},
            { "Please_enter",    "Digite o nome da emulação para o perfil ICC. "},
            { "Error_in_Profile",    "Erro no perfil. A emulação de cores não foi criada."},

            { "Color_Emulation",    "A emulação de cores já existe. Deseja substituí-la?"},


            { "Media_Color_Mapping",    "Mapeamento de cores da mídia" },

            { "Paper_Color",    "Cor do papel" },
            { "Profile",    "Perfil" },
            { "Close",    "Fechar" },
            { "The_selected_paper",    "A cor de papel selecionada está sendo utilizada. Se essa cor de papel for excluída, perfil, ela será automaticamente substituída por " },
            { "color_",    " cor?" },

            { "Are_you_sure_to_want",    "Tem certeza de que deseja excluir " },


            { "Profile_Name_",    "Nome do perfil:"},


            { "Original_",    "Original:" },
            { "Created_",    "Criado:" },
            { "Color_Space_",    "Espaço de cor:" },
            { "Make_Default",    "Tornar padrão" },

            { "Color_Mapping_",    "Mapeamento de cor..." },
            { "Destination_Profile_",    "Perfil de destino:" },
            { "CMYK",    "CMYK" },
            { "RGB",    "RGB" },
            { "Source_Profile",    "Perfil de origem " },
            { "Destination_Profile",    "Perfil de destino " },

            { "Import_Source_ICC",    " Importar o perfil ICC de origem" },
            { "Import_Destination",    " Importar o perfil ICC de destino" },
            { "Delete",    "Excluir" },
            { "Are_you_sure_to_want1",    "Tem certeza de que deseja excluir  " },
            { "The_selected",    " O perfil de destino ICC selecionado está sendo utilizado. Se excluir este perfil, ele será automaticamente substituído pelo perfil padrão. Clique em OK para excluir ou clique em Cancelar." },
            { "_Click_OK_to_delete",    ". Clique em OK para excluir ou clique em Cancelar." },
            { "The_selected_profile",    "O perfil selecionado é um padrão do Perfil ICC. Se excluir este perfil, ele será automaticamente substituído pelo perfil padrão " },

            { "Virtual_Printers",    "Impressoras virtuais" },
            { "Fonts_",    "Fontes" },
            { "Imposition_Templates",    "Modelos de imposição" },
            { "Cached_VI_Elements",    "Elementos VDP em cache" },
            { "Paper_Sets",    "Conjuntos de papel" },
            { "Profile_Manager",    "Gerenciador de perfis" },
            { "Message",    "Mensagem" },
            { "DFE_Monitor",    "Monitor do DFE" },
            { "Disk_Usage",    "Uso do disco" },


            { "Network_",    "Rede" },
            { "Host_Domain",    "Domínio do host:" },
            { "DHCP_Server",    "Servidor DHCP:" },
            { "Apple_Talk_Zone",    "Zona Apple Talk: " },
            { "IPX_Printing",    "Impressão IPX:" },
            { "IPX_Setup",    "Configuração de IPX:" },
            { "Host_Name",    "Nome do host:" },
            { "IP_Address_",    "Endereço IP:" },
            { "User_Disk",    "Disco do usuário" },
            { "Printer_Disk",    "Disco da impressora" },
            { "Total_",    "Total:" },
            { "Used_",    "Utilizado:" },
            { "Free_",    "Livre:" },
            { "Enabled",    "Ativado" },
            { "Disabled",    "Desativado" },

            { "Adobe_Acrobat",    "Adobe Acrobat" },
            { "Postscript_Files",    "Arquivos Postscript" },
            { "All_Files",    "Todos os arquivos" },
            { "All_Spire_Supported files",    "Todos os arquivos Spire suportados" },
            { "VI_files",    "Arquivos VDP" },
            { "GAP_files",    "Arquivos GAP" },
            { "image_files",    "Arquivos de imagem" },

            { "Virtual_Printer_",    "Impressora virtual:" },
            { "Open_",    "Abrir" },
            { "Items_",    "Itens" },


            { "Destination_Name",    "Nome do destino:" },


            { "Destination_Profile_",    "Perfil de destino:" },

            { "add_VP",    "Adicionar impressora virtual" },
            { "edit_VP",    "Editar impressora virtual" },


            { "Details",    "Detalhes" },

            { "template_files",    "Arquivos de modelo" },
            { "Preview",    "Visualizar" },

            { "BRConfig_",    "Fazer backup e restauração da configuração" },


            { "To_",    "Para:" },
            { "From_",    "De:" },
            { "Restore_Configuration",    "Restaurar configuração" },
            { "Backup_Configuration",    "Configuração de backup" },

            { "ConfigurationBackupKey",    "Backup da configuração" },
            { "Browse_",    "Procurar..." },
            { "Start_Backup",    "Iniciar backup" },
            { "Start_Restore",    "Iniciar restauração" },

            { "Restore_Completed",    "Restauração concluída. As modificações terão efeito após a reinicialização do computador." },
            { "Restore_Aborted_",    "A restauração foi anulada." },


            { "Restore_Failed_Try",    "Falha na restauração. Tente restaurar outra configuração." },
            { "Backup_Failed_Please",    "O backup falhou. Tente novamente." },
            { "Backup_Completed_",    "O backup foi concluído." },

            { "Some_of_the_restored",    "Alguns dos arquivos restaurados já existem no sistema.\n Deseja substituir os arquivos existentes?" },
            { "CNF_file_cnf_",    "Arquivo CNF (*.cnf)" },

            { "_updated_on",    "(atualizado em " },
            { "Configuration",    "Configuração" },
            { "Do_not_use_restore",    "Não restaure a operação ao atualizar da versão 1.0 anterior à versão 3.0." },
            { "restore_restart",    "As alterações terão efeito somente após a aplicação Spire ser reiniciada." },
            { "Warning_",    " Aviso:" },
            { "Select_Restore",    "Selecionar categorias de restauração" },
            { "ServerInfo",    "Informação do servidor" },
            { "NetworkSetup",    "Configuração de rede" },
            { "ServerResources",    "Recursos do servidor" },
            { "ColorTables",    "Tabelas de cores" },
            { "ImpositionTemplates",    "Modelos de imposição" },
            { "PaperSets",    "Conjuntos de papel" },

            { "paper_stocks","Estoque de papel"},
            { "Substrates_List","Lista de substrato"},
            { "cashed_vi_elements","Elementos VDP em cache"},
            { "imposition_templates","Modelos de imposição"},
            { "spot_ink","Tintas de cores pontuais"},

            { "Enable_font","Ativar"},

            { "size_","tamanho: "},
            { "Select","Selecionar"},
            { "_cancel","Cancelar"},
            { "_save","Salvar"},
            { "substrate","Substrato"},
            { "_new_substrate_data","Novo dado de substrato"},
            { "_edit_substrate_data","Editar dado de substrato"},
            { "_substrate_name","Nome de substrato"},
            { "abort","Cancelar"},

            { "create_auto_pantone_library","Criar emulação PANTONE HP Professional"},
            { "paper_size", "Tamanho do papel" },
            { "paper_feed_orientation", "Orientação da alimentação do papel" },
            { "media_type","Tipo de mídia" },
            { "destination_profile", "Perfil de destino" },
            { "width", "l:" },
            { "height", "a:" },
            { "LEF","LEF" },
            { "SEF","SEF" },
            { "Custom","Personalizado" },
            { "A3", "A3" },
            { "Gloss", "Brilhante" },
            { "mm_unit","mm"},
            { "inch_unit","pol."},
            { "best_fit","MELHOR AJUSTE"},
            { "_error", "Erro" },
            { "name_exists_error","O nome do substrato selecionado já existe. Selecione outro nome." },
            { "custom_values_error","Os valores de tamanho de papel que foram escolhidos são inválidos. O valor de tamanho de papel mínimo é 182 mm e o valor máximo 475 mm." },
            { "custom_values_error_inches","Os valores de tamanho de papel que foram escolhidos são inválidos. O valor de tamanho de papel mínimo é 18,21 cm e o valor máximo 47,536 cm." },
            { "minimum_size_not_allowed","Somente a largura e a altura do papel pode exceder 320 mm." },
            { "minimum_size_not_allowed_inches","Somente a largura e a altura do papel pode exceder 32,00 cm." },

            { "Separation_Name", "Nome de separação" },
            { "Ink_Name", "Nome da tinta" },
            { "Sep_Id", "Id de sep" },

            { "Remove","Remover" },
            { "Edit","Editar" },
            { "Add","Adicionar" },

            { "No_Data_error","Nenhum dado recebido do servidor" },
            { "Server_Error_title","Erro do servidor" },
            { "OK", "OK" },

            { "Add_Spot_Ink", "Adicionar tinta de cor pontual"  },
            { "sep_name_exists_error","O nome de separação selecionado já existe. Selecione outro nome." },

            { "Edit_Spot_Ink","Editar tinta de cor pontual" },
            { "Separation","Separação:" },
            { "Cancel", "Cancelar" },
            { "Separation_Exists","Essa separação já existe. Deseja substituir a separação já existente?" },

            { "Media", "Mídia" },
            { "Weight","Peso" },
            { "Coat","Revestimento" },
            { "Screen","Tela" },
            { "Profile","Perfil" },
            { "Calibration","Calibração" },
            { "Media_And_Color_Manager","Gerenciador de mídia e cores" },

            { "Calibrations","Calibragens" },

            { "Add_VP_Label_1","É necessário mapear o estoque de papel para esta impressora virtual." },
            { "Add_VP_Label_2"," Se não definir estoques de papel para esta impressora,"},
            { "Add_VP_Label_3"," a impressora ficará inválida."},

    };

    /**
     * Returns the same static array on every call, not a copy. ListResourceBundle reads it when it
     * builds its lookup map on first use, so edits to the array after that map is built do not
     * reach lookups on that bundle instance.
     */
    public Object[][] getContents() {
        return contents;
    }
}
