/*
 * Provides the European Portuguese wording for the colour-tool screens and messages through one
 * constant table of key and value pairs, which getContents returns to BaseResourceBundle. It uses
 * the same keys in the same order as the Norwegian and Brazilian tables. Some values differ from
 * the Brazilian ones, for example Guardar instead of Salvar for Save, so the two locales cannot
 * share one table.
 */
package com.obnetia.pos.colortoolapp.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Carries no fields or methods beyond the getContents override, so all lookup behaviour is
 * inherited from BaseResourceBundle.
 */
public class ColorToolsRes_pt_PT extends BaseResourceBundle
{

	/**
	 * Every entry is a two-element array with the key followed by the displayed text. Because the
	 * outer array is really a String[][], only String values can be placed in it.
	 * Gradation_table_1, Gradation_Table_1 and Gradation_table_11 differ by case or by a digit and
	 * carry three different messages, so renaming a key means checking every caller that uses it.
	 * Markers %1% and %0% and the leading tab in Point_ are kept exactly as written.
	 */
	private static final Object[][] contents = new String[][] { { "Gradation_Tool", "Ferramenta de Gradação" }, { "Brightness", "Brilho" }, { "Contrast", "Contraste" },
			{ "DefaultTable", "DefaultGradTable" }, { "OK", "OK" }, { "Cancel", "Cancelar" }, { "Close", "Fechar" }, { "Lightness", "Luminosidade" },
			{ "Saturation", "Saturação" }, { "Hue", "Tom" }, { "Dialog", "Caixa de diálogo" }, { "Gradations", "Gradações" }, { "Hue_Saturation", "Tom Saturação Luminosidade" },
			{ "Gradiations", "Gradações" }, { "Brightness_Contrast", "Contraste de Brilho" }, { "H", "A:" }, { "S", "S:" }, { "L", "L:" },
			{ "Preview_File_", "Ficheiro de pré-visualização:" }, { "Browse_", "Procurar..." }, { "C", "C:" }, { "M", "M:" }, { "Y", "Y:" }, { "K", "K:" }, { "Red", "Vermelho" },
			{ "Yellow", "Amarelo" }, { "Green", "Verde" }, { "Cyan", "Turquesa" }, { "Blue", "Azul" }, { "Orange", "Laranja" }, { "Violet", "Roxo" }, { "Magenta", "Magenta" },
			{ "Predefined_Colors_", "Cores Predefinidas:" }, { "Adjust_Color_Range", "Ajustar Intervalo de Cor" }, { "CMYK_Correction", "Correcção CMYK" },
			{ "Gradation_table_1",
					"A tabela de gradação %1% não existe no servidor. Será carregada no seu lugar a tabela de gradação predefinida." },
					{ "Table_changed", "A tabela de gradação %1% foi alterada. Deseja guardar estas alterações?" }, { "warning", "aviso" },
					{ "Gradation_Table_1", "A Tabela de Gradação %1% não existe." }, { "Gradation_Table_does", "A Tabela de Gradação não existe." }, { "error", "erro" },
					{ "Deleting_Gradation", "Falha na eliminação da Tabela de Gradação %1%." }, { "Saving_Gradation", "Falha ao guardar a Tabela de Gradação %1%." },
					{ "Gradiation_Table_", "Tabela de Gradação:" }, { "Loading_data_Please", "A carregar dados. Aguarde..." }, { "Save", "Guardar" },
					{ "Save_Gradation_Table", "Guardar a Tabela de Gradação" }, { "Remove", "Remover" }, { "Are_you_sure_you_want", "Tem a certeza de que pretende eliminar a tabela de gradação %1%?" },
					{ "Deleting_Gradation1", "A eliminar a Tabela de Gradação" }, { "Deleting_table_Please", "A eliminar a tabela. Aguarde..." }, { "Revert", "Reverter" },
					{ "Input_", "Entrada (%)" }, { "Output_", "Saída (%)" }, { "Separations_", "Separações:" }, { "All_Colors", "Todas as cores" }, { "Black", "Preto" },
					{ "Reset", "Repor" }, { "Undo", "Anular" }, { "Input_1", "Introdução de dados:" }, { "Print", "Imprimir" }, { "User_points_", "Pontos de utilizador:" },
					{ "Point_", "\tPonto[" }, { "Output_1", "Saída:" }, { "Add", "Adicionar" }, { "Contrast_Center", "Centro de Contraste" }, { "HSL_Table_", "Tabela HSL:" },
					{ "Gradation_table_11", "A tabela de gradação %1% já existe. Pretende substituí-la?" }, { "question", "pergunta" }, { "Table_name_", "Nome da tabela:" },
					{ "RTP_Jobs", "Trabalhos Processados" }, { "Open", "Abrir" }, { "Name", "Nome" }, { "Pages", "Páginas" }, { "Size", "Tamanho" },
					{ "illegal_characters",
					"O nome de uma Tabela de Gradação não pode conter qualquer dos seguintes caracteres: \\  /  :  *  ?  \"  >  <  |" },
					{ "tool_is_busy", "Não foi possível abrir a ferramenta de gradação porque está a ser utilizada por %0%" } };

	/**
	 * Returns the static table directly, so repeated calls all see the same array.
	 */
	@Override
	public Object[][] getContents()
	{
		return contents;
	}
}
