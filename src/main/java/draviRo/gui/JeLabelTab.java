/*
 * Tab header for a JePanelTab, made of a label with name and icon followed by a small close
 * button. Pressing the button looks up which tab currently holds this header and asks the panel to
 * delete that tab by its id. The header therefore stores no index and stays correct after other
 * tabs are removed.
 */
package draviRo.gui;

import draviRo.nucleo.JeAplicacion;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JeLabelTab extends JPanel{

	private JePanelTab panelTab;
	private JeAplicacion aplicacion;
	
	public JeLabelTab(JeAplicacion apli, final JePanelTab panel, String nombre, Icon icono) {
		super(new FlowLayout(FlowLayout.LEFT, 0, 0));
		this.aplicacion = apli;
		this.panelTab = panel;
		this.setOpaque(false);
		// label
		JLabel lblNombre = new JLabel(nombre);
		lblNombre.setIcon(icono);
		this.add(lblNombre);
		lblNombre.setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 5));
		
        JButton btnCerrar = new TabButton();
        this.add(btnCerrar);
	}
	
	private class TabButton extends JButton implements ActionListener {
		
		public TabButton() {
            int size = 17;
            setPreferredSize(new Dimension(size, size));
            setToolTipText(JeLabelTab.this.aplicacion.getRecurso("tt_botonCerrarTab"));
            //Hacemos la configuración
            setContentAreaFilled(false);
            // Not focusable, so clicking close does not pull keyboard focus into the tab strip.
            setFocusable(false);
            setBorderPainted(false);
            setIcon(JeUtil.cargarImagen("/draviRo/img/cerrarTab.png"));
            addMouseListener(buttonMouseListener);
            setRolloverEnabled(true);
            addActionListener(this);
        }
		
		public void actionPerformed(ActionEvent e) {
            // indexOfTabComponent returns -1 when this header no longer belongs to any tab; in
            // that case nothing is removed.
            int i = JeLabelTab.this.panelTab.indexOfTabComponent(JeLabelTab.this);
            if (i != -1) {
                JeLabelTab.this.panelTab.delTab(JeLabelTab.this.panelTab.getId(i));
            }
		}
	}
	
	/**
	 * One stateless listener is shared by every close button. It swaps the icon of whichever
	 * button raised the event, showing the hover image on enter and the normal one on exit.
	 */
	private final static MouseListener buttonMouseListener = new MouseAdapter() {
        public void mouseEntered(MouseEvent e) {
            Component component = e.getComponent();
            if (component instanceof AbstractButton) {
                AbstractButton button = (AbstractButton) component;
                button.setIcon(JeUtil.cargarImagen("/draviRo/img/cerrarTab_mouse.png"));
            }
        }

        public void mouseExited(MouseEvent e) {
            Component component = e.getComponent();
            if (component instanceof AbstractButton) {
                AbstractButton button = (AbstractButton) component;
                button.setIcon(JeUtil.cargarImagen("/draviRo/img/cerrarTab.png"));
            }
        }
    };
	
}
