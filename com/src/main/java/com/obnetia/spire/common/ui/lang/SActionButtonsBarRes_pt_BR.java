/*
 * Gives Brazilian Portuguese label text for the 30 keys of SActionButtonsBarRes, in matching
 * order.
 */
package com.obnetia.spire.common.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class SActionButtonsBarRes_pt_BR extends SpireResourceBundle {
    
    /**
     * Forward is written with a lowercase hex escape, next to the uppercase forms used elsewhere,
     * and javac accepts either case of hex digit. Cancel and Abort share "Cancelar". The
     * Assign_to_position text matches the pt_PT table exactly.
     */
    static final Object[][] contents = new String[][]{
		{
			"Assign_to_position","Atribuir \u00E0 posi\u00E7\u00E3o"
		},
		{
			"Edit","Editar"
		},
		{
			"Remove","Remover"
		},
		{
			"Add","Adicionar"
		},
		{
			"New","Novo"
		},
		{
			"Bottom","Inferior"
		},
		{
			"Down","Para baixo"
		},
		{
			"Up","Para cima"
		},
		{
			"Top","Superior"
		},
		{
			"Replace","Substituir"
		},
		{
			"Rename","Renomear"
		},
		{
			"Duplicate","Duplicar"
		},
		{
			"Save","Salvar"
		},
		{
			"Delete_position","Excluir posi\u00E7\u00E3o"
		},
		{
			"Export","Exportar"
		},
		{
			"Import","Importar"
		},
		{
			"Last","\u00DAltimo"
		},
		{
			"Forward","Avan\u00e7ar"
		},
		{
			"Back","Voltar"
		},
		{
			"First","Primeiro"
		},
		{
			"Delete","Excluir"
		},
		{
			"OK","OK"
		},
		{
			"Yes","Sim"
		},
		{
			"No","N\u00E3o"
		},
		{
			"Cancel","Cancelar"
		},
		{
			"Continue","Continuar"
		},
		{
			"Abort","Cancelar"
		},
		{
			"Message","Mensagem"
		},
		{
			"Select_an_Option","Selecionar uma op\u00E7\u00E3o"
		},
		{
			"Input","Entrada"
		}
	};
   
    /**
     * Only calls super(), and no fields are set.
     */
    public SActionButtonsBarRes_pt_BR() {
        super();
    }


    @Override
    public Object[][] getContents() {
        // Returns the static array itself.
        return contents;
    }

}
