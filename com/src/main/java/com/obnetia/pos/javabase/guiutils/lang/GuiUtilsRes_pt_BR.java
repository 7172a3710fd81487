/*
 * Supplies the Brazilian Portuguese text for the shared GUI utilities: button captions, calendar
 * names, file chooser labels and the folder, password and network messages. Rows pair the shared
 * keys with Brazilian text, and getContents returns them. Unlike the European Portuguese table,
 * weekday keys map to full names such as "Domingo" and "Segunda" rather than three-letter forms,
 * so calendar headers get wider labels.
 */
package com.obnetia.pos.javabase.guiutils.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Defines no fields or logic of its own beyond handing out the table.
 */
public class GuiUtilsRes_pt_BR extends BaseResourceBundle {
  /**
   * "Cancel" and "Abort" both resolve to "Cancelar", so the two choices read alike in this
   * language. Text that ends with a colon, such as "Senha:", is meant to be shown as is. Duplicate
   * "select_date" rows carry the same text, so the result does not depend on which row is kept.
   */
  static final Object[][] contents = new String[][] {
  {"OK","OK"},
  {"No","Não"},
  {"Yes","Sim"},
  {"Cancel","Cancelar"},
  {"Continue","Continuar"},
  {"Abort","Cancelar"},
  {"Message","Mensagem"},
  {"Select_an_Option","Selecionar uma opção"},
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
  {"sunday","Domingo"},
  {"monday","Segunda"},
  {"tuesday","Terça"},
  {"wednesday","Quarta"},
  {"thursday","Quinta"},
  {"friday","Sexta"},
  {"saturday","Sábado"},
  //file chooser constants
  {"Name","Nome"},
  {"Date","Data"},
  {"Size","Tamanho"},
  {"Type","Digite"},
  {"Details","Detalhes"},
  {"Thumbnails","Miniaturas"},
  {"Files_of_type","Arquivos de tipo:"},
  {"Look_in","Procurar em:"},
  {"Open","Abrir"},
  {"Close","Fechar"},
  {"Choose","Escolher"},
  {"Save","Salvar"},
  {"File_Name","Nome do arquivo:"},
  {"New","Novo"},
  {"Failed_To_Create_Folder","Falha ao criar pasta"},
  {"Error","Erro"},
  {"Enter_new_folder_name","Inserir novo nome de pasta"},
  {"Create_New_Folder","Criar nova pasta"},
  {"Archive_job","Arquivar trabalho"},
  {"PDF2Go","PDF2GO"},
  {"Insite","Insite"},
  {"Browse","Procurar"},
  {"select_date","Selecionar data"},
  {"Add","Adicionar"},
  {"Delete","Excluir"},
  {"Remove","Remover"},
  {"Move","Mover"},
  {"left","Esquerda"},
  {"right","Direita"},
  {"select_date","Selecionar data"},
  {"Password","Senha:"},
  {"Type4Digits","Para a senha digite 4 dígitos"},
  {"IllegalPassword","A senha é ilegal"},
  {"Secure_Printing","Impressão segura"},
  {"network_error","Erro de rede"},
  {"authentication_error","Erro de autenticação"},
  {"selected_path_is_not_legal","O caminho selecionado não é um nome de pasta legal."},
  {"no_network_provider","Nenhum provedor de rede aceitou o caminho de rede fornecido."},
  {"illegal_user_name","Nome de usuário ou/e senha ilegais. Tente novamente."},
  {"selected_folder_not_exists","A pasta selecionada não existe ou não pode ser acessada."},
  {"user_name_","Nome de usuário:"},
  {"password_","Senha:"},
  {"connect_to","Conectar ao"},
  {"connecting_to","Conectando ao"}
  };

  /**
   * Returns the static array by reference, so a change made through it affects every instance.
   */
  public Object[][] getContents() { return contents; }
}
