import com.brinotec.logging.LogLevel;
import com.brinotec.system.config.ConfigProvider;
import com.brinotec.system.config.FileConfigProvider;
import com.brinotec.system.controlling.VApplicationController;
import com.brinotec.system.controlling.VMainController;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * A short example that starts an application with the library: it reads the settings file named
 * by its first argument and opens a window; closing the window exits the application.
 */
public class Example {
	
	/**
	 * Starts the example application.
	 *
	 * @param args The path of the settings file.
	 */
	public static void main(String[] args) {
		// The application controller is initialized before anything else is handed to it.
		VApplicationController application = new VApplicationController();
		application.initialize();
		// The main controller must be set before startApplication, which passes the arguments on
		// to its startApplication.
		application.setMainController(new ExampleController(application));
		application.startApplication(args);
	} // main
	
	/**
	 * The example's main controller.
	 */
	static class ExampleController
		extends VMainController {
		
		/** The application controller. */
		private final VApplicationController application;
		
		/**
		 * Instantiates a new example controller.
		 *
		 * @param application The application controller.
		 */
		ExampleController(VApplicationController application) {
			this.application = application;
		} // ExampleController
		
		/* (non-Javadoc)
		 * @see com.brinotec.system.controlling.VMainController#startApplication(java.lang.String[])
		 */
		public void startApplication(String... startParams) {
			// Without an argument this throws ArrayIndexOutOfBoundsException, since startParams[0]
			// is read unchecked.
			ConfigProvider config = new FileConfigProvider(startParams[0]);
			// The defaults are used when the key is missing, has no value, or the file can't be
			// read.
			JFrame frame = new JFrame(config.getString("title", "Example"));
			frame.add(new JLabel(config.getString("greeting", "Hello."), JLabel.CENTER));
			frame.setSize(320, 120);
			application.setMainFrame(frame);
			frame.setVisible(true);
		} // startApplication
		
		/* (non-Javadoc)
		 * @see com.brinotec.system.controlling.VMainController#shutdown()
		 */
		public void shutdown() {
			// logger is inherited from VMainController.
			logger.log(LogLevel.INFO, "Example shut down.");
		} // shutdown
		
	} // ExampleController
	
} // Example
