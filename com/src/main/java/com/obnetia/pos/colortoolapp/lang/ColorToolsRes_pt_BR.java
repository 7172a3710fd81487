/*
 * Holds the Brazilian Portuguese text for the colour-tool dialogs and messages as a constant key
 * and value table, returned as it stands by getContents to the BaseResourceBundle superclass. The
 * keys match those of the Norwegian and European Portuguese tables entry for entry, so adding a
 * key here without adding it there leaves those locales without that string.
 */
package com.obnetia.pos.colortoolapp.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Defines no state of its own. The class exists only to supply the pt_BR table through
 * getContents.
 */
public class ColorToolsRes_pt_BR extends BaseResourceBundle
{

	/**
	 * Pairs are written as key and then text. The wrapped indentation partway through the literal
	 * is layout only and does not nest anything, so every pair still sits at the same level of the
	 * outer array. Placeholders %1% and %0% must stay exactly as written for whatever fills them
	 * to find them. The Point_ value begins with a tab and an open bracket and has no closing
	 * bracket. In illegal_characters, the sequences \\ and \" are Java escapes for a single
	 * backslash and a double quote.
	 */
	private static final Object[][] contents = new String[][] { { "Gradation_Tool", "Ferramenta de gradação" }, { "Brightness", "Brilho" }, { "Contrast", "Contraste" },
			{ "DefaultTable", "DefaultGradTable" }, { "OK", "OK" }, { "Cancel", "Cancelar" }, { "Close", "Fechar" }, { "Lightness", "Luminosidade" },
			{ "Saturation", "Saturação" }, { "Hue", "Tom" }, { "Dialog", "Caixa de diálogo" }, { "Gradations", "Gradações" }, { "Hue_Saturation", "Tom Saturação Luminosidade" },
			{ "Gradiations", "Gradações" }, { "Brightness_Contrast", "Brilho Contraste" }, { "H", "A:" }, { "S", "S:" }, { "L", "L:" },
			{ "Preview_File_", "Visualizar o arquivo:" }, { "Browse_", "Procurar..." }, { "C", "C:" }, { "M", "M:" }, { "Y", "Y:" }, { "K", "K:" }, { "Red", "Vermelho" },
			{ "Yellow", "Amarelo" }, { "Green", "Verde" }, { "Cyan", "Ciano" }, { "Blue", "Azul" }, { "Orange", "Laranja" }, { "Violet", "Violeta" }, { "Magenta", "Magenta" },
			{ "Predefined_Colors_", "Cores predefinidas:" }, { "Adjust_Color_Range", "Ajustar intervalo de cores" }, { "CMYK_Correction", "Correção CMYK" },
			{ "Gradation_table_1",
					"A tabela de gradação %1% não existe no servidor. A tabela de gradação padrão será carregada no lugar." },
					{ "Table_changed", "A tabela de gradação %1% foi alterada. Deseja salvar as alterações?" }, { "warning", "aviso" },
					{ "Gradation_Table_1", "A tabela de gradação %1% não existe." }, { "Gradation_Table_does", "A tabela de gradação não existe." }, { "error", "erro" },
					{ "Deleting_Gradation", "Falha ao excluir a tabela de gradação %1%." }, { "Saving_Gradation", "Falha ao salvar a tabela de gradação %1%." },
					{ "Gradiation_Table_", "Tabela de gradação:" }, { "Loading_data_Please", "Carregando dados. Aguarde..." }, { "Save", "Salvar" },
					{ "Save_Gradation_Table", "Salvar tabela de gradação" }, { "Remove", "Remover" }, { "Are_you_sure_you_want", "Tem certeza de que deseja excluir a tabela de gradação %1%?" },
					{ "Deleting_Gradation1", "Excluindo tabela de gradação" }, { "Deleting_table_Please", "Excluindo tabela. Aguarde..." }, { "Revert", "Reverter" },
					{ "Input_", "Entrada (%)" }, { "Output_", "Saída (%)" }, { "Separations_", "Separações:" }, { "All_Colors", "Todas as cores" }, { "Black", "Preto" },
					{ "Reset", "Redefinir" }, { "Undo", "Desfazer" }, { "Input_1", "Entrada:" }, { "Print", "Imprimir" }, { "User_points_", "Pontos do usuário:" }, { "Point_", "\tPonto[" },
					{ "Output_1", "Saída:" }, { "Add", "Adicionar" }, { "Contrast_Center", "Centro do contraste" }, { "HSL_Table_", "Tabela TSL:" },
					{ "Gradation_table_11", "A tabela de gradaçã o %1% já existe. Deseja substituí-la?" }, { "question", "pergunta" }, { "Table_name_", "Nome da tabela:" },
					{ "RTP_Jobs", "Trabalhos processados" }, { "Open", "Abrir" }, { "Name", "Nome" }, { "Pages", "Páginas" }, { "Size", "Tamanho" },
					{ "illegal_characters", "O nome da tabela de gradação não contém nenhum dos seguintes caracteres: \\  /  :  *  ?  \"  >  <  |" },
					{ "tool_is_busy", "A ferramenta de gradação não pôde ser aberta porque está sendo usada pelo %0%" } };

	/**
	 * Hands back the shared static array directly rather than a copy, so the same object is
	 * returned on every call.
	 */
	@Override
	public Object[][] getContents()
	{
		return contents;
	}
}
