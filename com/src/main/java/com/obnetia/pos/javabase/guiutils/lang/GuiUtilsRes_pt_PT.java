/*
 * Supplies the European Portuguese text for the shared GUI utilities, covering buttons, calendar
 * names, file chooser labels and the folder, password and network messages. It uses the same keys
 * as the Brazilian table but different wording, for example "Guardar" rather than "Salvar" for
 * "Save" and "Palavra-passe:" rather than "Senha:" for "Password". getContents exposes the rows
 * unchanged. Weekday keys map to three-letter forms such as "Seg".
 */
package com.obnetia.pos.javabase.guiutils.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Keeps no instance state; each instance reports the one static table below.
 */
public class GuiUtilsRes_pt_PT extends BaseResourceBundle {
  /**
   * Here "Abort" maps to "Abortar" and "Cancel" to "Cancelar", so the two buttons stay
   * distinguishable. The array is a String[][] typed as Object[][], so only Strings can be stored
   * into it. "select_date" occurs twice with the same text "Seleccionar data", so either row gives
   * that label.
   */
  static final Object[][] contents = new String[][] {
    {"OK","OK"},
    {"No","Não"},
    {"Yes","Sim"},
    {"Cancel","Cancelar"},
    {"Continue","Continuar"},
    {"Abort","Abortar"},
    {"Message","Mensagem"},
    {"Select_an_Option","Seleccione uma opção"},
    {"Input","Entrada"},
    //calender constants
    {"january","Janeiro"},
    {"february","Fevereiro"},
    {"march","Março"},
    {"april","Abril"},
    {"may","Maio"},
    {"june","Junho"},
    {"july","Julho"},
    {"august","Agosto"},
    {"september","Setembro"},
    {"october","Outubro"},
    {"november","Novembro"},
    {"december","Dezembro"},
    {"sunday","Dom"},
    {"monday","Seg"},
    {"tuesday","Ter"},
    {"wednesday","Qua"},
    {"thursday","Qui"},
    {"friday","Sex"},
    {"saturday","Sáb"},
    //file chooser constants
    {"Name","Nome"},
    {"Date","Data"},
    {"Size","Tamanho"},
    {"Type","Tipo"},
    {"Details","Detalhes"},
    {"Thumbnails","Miniaturas"},
    {"Files_of_type","Ficheiros do tipo:"},
    {"Look_in","Procurar em:"},
    {"Open","Abrir"},
    {"Close","Fechar"},
    {"Choose","Seleccionar"},
    {"Save","Guardar"},
    {"File_Name","Nome do ficheiro:"},
    {"New","Novo"},
    {"Failed_To_Create_Folder","Falha ao criar a pasta"},
    {"Error","Erro"},
    {"Enter_new_folder_name","Introduza um nome para a nova pasta"},
    {"Create_New_Folder","Criar nova pasta"},
    {"Archive_job","Arquivar trabalho"},
    {"PDF2Go","PDF2GO"},
    {"Insite","Insite"},
    {"Browse","Procurar"},
    {"select_date","Seleccionar data"},
    {"Add","Adicionar"},
    {"Delete","Eliminar"},
    {"Remove","Remover"},
    {"Move","Mover"},
    {"left","Esquerda"},
    {"right","Direita"},
    {"select_date","Seleccionar data"},
    {"Password","Palavra-passe:"},
    {"Type4Digits","Introduza 4 dígitos para a palavra-passe"},
    {"IllegalPassword","A palavra-passe é ilegal"},
    {"Secure_Printing","Impressão segura"},
    {"network_error","Erro de rede"},
    {"authentication_error","Erro de autenticação"},
    {"selected_path_is_not_legal","O caminho seleccionado não é um nome de pasta legal."},
    {"no_network_provider","Nenhum fornecedor de rede aceitou o caminho de rede atribuído."},
    {"illegal_user_name","Nome de utilizador ou/e palavra-passe ilegal. Tente novamente."},
    {"selected_folder_not_exists","A pasta seleccionada não existe ou não pode ser acedida."},
    {"user_name_","Nome de utilizador:"},
    {"password_","Palavra-passe:"},
    {"connect_to","Ligar a"},
    {"connecting_to","A ligar a"}
  };

  /**
   * Gives out the static array itself rather than a copy, so edits through the result reach every
   * user of this class.
   */
  public Object[][] getContents() { return contents; }
}
