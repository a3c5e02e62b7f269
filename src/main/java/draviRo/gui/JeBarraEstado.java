package draviRo.gui;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Status bar along the bottom of the main window.
 */
public class JeBarraEstado extends JPanel {

	public JeBarraEstado() {
		this.setBorder(BorderFactory.createLoweredBevelBorder());
	}
}
