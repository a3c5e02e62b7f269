package draviRo.gui;

import draviRo.nucleo.JeAplicacion;
import draviRo.propiedad.JeOyentePropiedad;
import draviRo.propiedad.JePropiedad;
import draviRo.propiedad.JePropiedadReferencia;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;

public class JeConectorPropRefJComboBox implements JeOyentePropiedad, ActionListener, KeyListener {

	private JePropiedadReferencia propiedad ;
	private JComboBox comboBox;
	private boolean modificarValor = true;
	
	public JeConectorPropRefJComboBox() {
		propiedad = null;
		comboBox = null;
	}
	
	public JeConectorPropRefJComboBox(JePropiedadReferencia prop, JComboBox combo) {
		conectar(prop, combo);
	}
	
	public void conectar(JePropiedadReferencia prop, JComboBox combo) {
		this.modificarValor = false;
		if(this.propiedad != null)
			this.propiedad.delOyentePropiedad(this);
		if(this.comboBox != null) {
			this.comboBox.removeActionListener(this);
			this.comboBox.removeKeyListener(this);
			this.comboBox.removeAllItems();
		}
		this.propiedad = prop;
		this.comboBox = combo;
		this.propiedad.addOyentePropiedad(this);
		this.comboBox.addActionListener(this);
		this.comboBox.addKeyListener(this);
		this.modificarValor = true;
		actualizarComboBox();
	}
	
	public void actualizarComboBox() {
		this.comboBox.setVisible(this.propiedad.esVisible());
		this.modificarValor = false;
		this.comboBox.removeAllItems();
		for(int i=0; i < propiedad.getOpciones().size(); i++)
			this.comboBox.addItem(propiedad.getOpciones().get(i));
		if(propiedad.esAplicable())
			this.comboBox.setSelectedIndex(propiedad.getOpcionSeleccionada());
		else
			this.comboBox.setEnabled(false);
		this.modificarValor = true;
		
		if(this.propiedad.getValor() != this.propiedad.getValorDefecto())
			this.comboBox.setFont(new Font(this.comboBox.getFont().getFamily(), Font.BOLD, this.comboBox.getFont().getSize()));
		else
			this.comboBox.setFont(new Font(this.comboBox.getFont().getFamily(), Font.PLAIN, this.comboBox.getFont().getSize()));
		
		// actualizar tooltiptext
		this.comboBox.setToolTipText(propiedad.getPadre().toString()+"."+propiedad.getPadre().getRecurso(this.propiedad.getNombre())
				+propiedad.getPadre().getRecurso("tooltipValorDefecto"));
	}
	
	public void keyTyped(KeyEvent e) {
		
		char caracter = e.getKeyChar();
		// <Ctrl+D> restablecer valor por defecto
		if( (caracter=='\u0004') && e.isControlDown()) {
			if(this.propiedad.esEditable()) {
				JeAplicacion apli = propiedad.getPadre().getAplicacion();
				Object[] argumentos = {this.propiedad, this.propiedad.getOpciones().get(0)};
				apli.getAccion("cambiarPropiedad").ejecutar(argumentos);
				actualizarComboBox();
			}
		}
	}
	
	public void keyPressed(KeyEvent e) {}
	public void keyReleased(KeyEvent e) {}
	
	public void propiedadCambiada(JePropiedad propiedad) {
		actualizarComboBox();
	}

	public void actionPerformed(ActionEvent arg0) {
		
		if((this.comboBox.getSelectedIndex() >= 0) && this.modificarValor) {
			JeAplicacion apli = propiedad.getPadre().getAplicacion();
			Object[] argumentos = {this.propiedad, this.comboBox.getSelectedItem().toString()};
			apli.getAccion("cambiarPropiedad").ejecutar(argumentos);
		}
	}

}
