/*
 * Supplies European Portuguese text for the 30 keys of SActionButtonsBarRes. Many rows match the
 * pt_BR table, but Replace, Rename, Save, Delete_position, Last, Back, Delete, Abort and
 * Select_an_Option differ.
 */
package com.obnetia.spire.common.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class SActionButtonsBarRes_pt_PT extends SpireResourceBundle {
    
    /**
     * Forward uses a lowercase hex escape, which javac reads the same as uppercase hex. Unlike
     * pt_BR, Abort has its own value here, so Cancel and Abort do not share text.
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
			"Replace","Substitui\u00E7\u00E3o"
		},
		{
			"Rename","Mudar o nome"
		},
		{
			"Duplicate","Duplicar"
		},
		{
			"Save","Guardar"
		},
		{
			"Delete_position","Eliminar posi\u00E7\u00E3o"
		},
		{
			"Export","Exportar"
		},
		{
			"Import","Importar"
		},
		{
			"Last","\u00DAltima"
		},
		{
			"Forward","Avan\u00e7ar"
		},
		{
			"Back","Retroceder"
		},
		{
			"First","Primeiro"
		},
		{
			"Delete","Eliminar"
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
			"Abort","Abortar"
		},
		{
			"Message","Mensagem"
		},
		{
			"Select_an_Option","Seleccione uma op\u00E7\u00E3o"
		},
		{
			"Input","Entrada"
		}
	};
   
    public SActionButtonsBarRes_pt_PT() {
        super();
    }


    @Override
    public Object[][] getContents() {
        // Returns the shared static table.
        return contents;
    }

}
