/*
 * Modal dialog that renames a JeComponente. It shows the current name read-only and takes the new
 * one in a text field. On accept, it checks the length, records an undo/redo pair with the
 * application and then sets the name. The constructor builds the widgets through initComponents
 * before filling their texts from the application's resources, so that call must stay first.
 * Cancel or closing the window only disposes the dialog and leaves the name unchanged.
 */
package draviRo.gui;

import draviRo.nucleo.JeAplicacion;
import draviRo.nucleo.JeComponente;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

public class JeDialogoCambiarNombre extends JDialog {

	JeAplicacion aplicacion;
	JeComponente objeto;
	/**
	 * Upper bound on the new name's length, checked only when the user accepts;
	 * setMaxNumeroCaracteres may change it at any time before that.
	 */
	int nMaximoCaracteres = 1000;

	public JeDialogoCambiarNombre(Frame parent, JeAplicacion a, JeComponente o) {
		// The true flag makes the dialog modal, so a caller that shows it blocks until the dialog
		// is hidden.
		super(parent, true);
		aplicacion = a;
		objeto = o;
		initComponents();

		setLocationRelativeTo(a.getFrame());
		this.setTitle(aplicacion.getRecurso("cambiarNombre_titulo"));
		labelNombreAntiguo.setText(aplicacion.getRecurso("cambiarNombre_nombreAntiguo"));
		labelNombreNuevo.setText(aplicacion.getRecurso("cambiarNombre_nombreNuevo"));
		botonAceptar.setText(aplicacion.getRecurso("cambiarNombre_botonAceptar"));
		botonCancelar.setText(aplicacion.getRecurso("cambiarNombre_botonCancelar"));
		
		// Pressing Enter in the dialog fires the accept button, the same as clicking it.
		this.getRootPane().setDefaultButton(botonAceptar);

		textNombreAntiguo.setText(objeto.toString());
	}

	public void setMaxNumeroCaracteres(int nMax){
		this.nMaximoCaracteres = nMax;
	}
	
	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents() {

		labelNombreAntiguo = new JLabel();
		labelNombreNuevo = new JLabel();
		textNombreAntiguo = new JTextField();
		textNombreNuevo = new JTextField();
		botonAceptar = new JButton();
		botonCancelar = new JButton();

		// Closing through the window frame disposes the dialog without renaming anything.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

		labelNombreAntiguo.setText("Nombre Antiguo:");
		labelNombreAntiguo.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);

		labelNombreNuevo.setText("Nombre Nuevo:");

		textNombreAntiguo.setEditable(false);

		botonAceptar.setText("Aceptar");
		botonAceptar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				botonAceptarActionPerformed(evt);
			}
		});

		botonCancelar.setText("Cancelar");
		botonCancelar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				botonCancelarActionPerformed(evt);
			}
		});

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addContainerGap()
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(layout.createSequentialGroup()
										.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
												.addComponent(labelNombreNuevo)
												.addComponent(labelNombreAntiguo))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
												.addComponent(textNombreNuevo, GroupLayout.DEFAULT_SIZE, 232, Short.MAX_VALUE)
												.addComponent(textNombreAntiguo, GroupLayout.DEFAULT_SIZE, 232, Short.MAX_VALUE)))
								.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
										.addComponent(botonAceptar)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(botonCancelar)))
						.addContainerGap())
				);
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addContainerGap()
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
								.addGroup(layout.createSequentialGroup()
										.addComponent(labelNombreAntiguo)
										.addGap(12, 12, 12)
										.addComponent(labelNombreNuevo))
								.addGroup(layout.createSequentialGroup()
										.addComponent(textNombreAntiguo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(textNombreNuevo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
						.addGap(28, 28, 28)
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(botonAceptar)
								.addComponent(botonCancelar))
						.addContainerGap())
				);

		pack();
	}

	private void botonCancelarActionPerformed(ActionEvent evt) {
		this.setVisible(false);
		this.dispose();
	}

	private void botonAceptarActionPerformed(ActionEvent evt) {

		try{
			// A name that is too long is cut and the dialog stays open. With a maximum of 10 and a
			// 14-character entry, an error is shown, the field keeps its first 10 characters, and
			// the user must press accept again to rename.
			if(this.textNombreNuevo.getText().length() > this.nMaximoCaracteres) {
				JeUtil.mostrarMensajeError(aplicacion, aplicacion.getRecurso("msgError_nMaximoCaracteres")+this.nMaximoCaracteres);
				this.textNombreNuevo.setText(this.textNombreNuevo.getText().substring(0, this.nMaximoCaracteres));
				return;
			}
			
			// The undo arguments read the old name from toString before setNombre runs. Recording
			// after the rename would store the new name for both undo and redo.
			Object[] argumentosDeshacer = {this.objeto, this.objeto.toString()};
			Object[] argumentosRehacer = {this.objeto, this.textNombreNuevo.getText()};
			aplicacion.addAccionDeshacer("cambiarNombre", argumentosDeshacer, 
					"cambiarNombre", argumentosRehacer);

			objeto.setNombre(this.textNombreNuevo.getText());

			this.setVisible(false);
			this.dispose();
		}catch(Exception e) {}
	}

	private JButton botonAceptar;
	private JButton botonCancelar;
	private JLabel labelNombreAntiguo;
	private JLabel labelNombreNuevo;
	private JTextField textNombreAntiguo;
	private JTextField textNombreNuevo;
}
