/*
 * Sets up the dictionary app: one main screen holding a text field above a result list, plus
 * handling for the three menu commands. startApp builds the screen first, then the list seeded
 * with intro lines, then an anonymous InputField subclass whose typing and deletion hooks call
 * loadResults. The field is added to the screen before the list, so it becomes the active widget
 * that receives every key. loadResults asks DictionaryLoader for entries for currentLang and the
 * typed text, then replaces the list contents. The language command flips currentLang and the key
 * table given to MultiTapResolver, then reloads results.
 */
package fenroro;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.midlet.MIDlet;

import unnamed.AboutScreen;
import unnamed.DictionaryLoader;
import unnamed.EnglishKeyTable;
import unnamed.InputField;
import unnamed.KeyTable;
import unnamed.KeyTableSource;
import unnamed.MainScreen;
import unnamed.MultiTapResolver;
import unnamed.ResultList;
import unnamed.TextItem;

public class MainMidlet extends MIDlet implements CommandListener {

	private Command exitCommand = new Command("Exit", Command.BACK, 1);
	private Command languageCommand = new Command("Language", Command.OK, 1);
	private Command aboutCommand = new Command("About", Command.OK, 2);
	
	/**
	 * These two tables are swapped into MultiTapResolver.setCharMap by toggleLanguage to match
	 * currentLang.
	 */
	public KeyTableSource englishKeyTable = new EnglishKeyTable();
	public KeyTableSource germanKeyTable = new KeyTable();
	

	private MainScreen mainScreen;
	private AboutScreen aboutScreen;
	private InputField inputField;
	private ResultList resultList;
	
	public String currentLang = "en";

	public void startApp() {
		Display display = Display.getDisplay(this);
		this.mainScreen = new MainScreen(this);
		mainScreen.addCommand(exitCommand);
		mainScreen.addCommand(languageCommand);
		mainScreen.addCommand(aboutCommand);
		mainScreen.setCommandListener(this);

		resultList = new ResultList(mainScreen);
		Vector items = new Vector();
		items.addElement(new TextItem("", Font.STYLE_PLAIN));
		items.addElement(new TextItem("fenroRo 2.0", Font.STYLE_PLAIN));
		items.addElement(new TextItem("by vendor.example", Font.STYLE_PLAIN));
		items.addElement(new TextItem("contact@mail.example", Font.STYLE_PLAIN));
		
		resultList.items = items;

		inputField = new InputField(mainScreen) {

			public void keyPressed(int keyCode) {
				// super runs first so the field's own delete and multi-tap handling still sees
				// every key before the scroll checks.
				super.keyPressed(keyCode);
				// Key code -1 scrolls the results up and -2 scrolls them down; other codes only
				// reach the field.
				if (keyCode == -1) {
					resultList.scrollUp();
				} else if (keyCode == -2) {
					resultList.scrollDown();
				}
			}
			
			public void charTyped(char c) {
				super.charTyped(c);
				loadResults();
			}
			
			public void deleteChar() {
				super.deleteChar();
				loadResults();
			}
		};
		
		inputField.setPosY(mainScreen.titleHeight+1);
		mainScreen.addWidget(inputField);
		// The list starts one line height below the field, which itself sits just under the title.
		resultList.setPosY(inputField.fieldHeight+mainScreen.titleHeight+MultiTapResolver.getLineHeight());
		mainScreen.addWidget(resultList);

		
		// English matches the initial currentLang of "en".
		MultiTapResolver.setCharMap(this.englishKeyTable);

		display.setCurrent(mainScreen);
	}
	
	public void commandAction(Command c, Displayable s) {
		if (c == exitCommand) {
			notifyDestroyed();
		} else if (c == languageCommand) {
			this.toggleLanguage();
			this.loadResults();
		} else if (c == aboutCommand) {
			Display d = Display.getDisplay(this);
			d.setCurrent(this.getAboutScreen());
		}
	}

	private void loadResults() {
		
		System.out.println("currentLang " + currentLang);
		
		Vector entries = DictionaryLoader.loadEntries(currentLang, inputField.getText());
		
		// Empty text leaves the list empty with no message; only non-empty text with no match
		// shows the italic note.
		if (entries.size() == 0 && inputField.getText().length() > 0) {
			entries = new Vector();
			entries.addElement(new TextItem("Translation not found", Font.STYLE_ITALIC));
		}
		
		resultList.items = entries;
		// Scrolling restarts at the top because the new list may be shorter than the old scroll
		// position.
		resultList.scrollIndex = 0;
		mainScreen.repaint();
		
		
	}
	
	
	/**
	 * Any value other than "en" or "de" leaves the language unchanged, though the screen is still
	 * repainted.
	 */
	private void toggleLanguage() {
		if (this.currentLang.equals("en")) {
			this.currentLang = "de";
			MultiTapResolver.setCharMap(this.germanKeyTable);
		} else if (this.currentLang.equals("de")) {
			this.currentLang = "en";
			MultiTapResolver.setCharMap(this.englishKeyTable);
		}
		mainScreen.repaint();
	}
	
	
	public String getCurrentLang() {
		return this.currentLang;
	}
	public String getOpositeLang() {
		if (this.currentLang.equals("en")) {
			return "de";
		} else if (this.currentLang.equals("de")) {
			return "en";
		} else {
			throw new RuntimeException("Unknown oposite lang!");
		}
	}

	/**
	 * Created on first use and reused afterwards.
	 */
	private AboutScreen getAboutScreen() {
		if (this.aboutScreen == null) {
			this.aboutScreen = new AboutScreen();
		}
		return this.aboutScreen;
	}
	

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
	}

}
