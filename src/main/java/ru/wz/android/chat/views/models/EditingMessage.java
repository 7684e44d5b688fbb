/*
 * Realm-stored draft of a message being created or edited for an order and partner pair. It holds
 * the text, attached file paths, an audio path and a quoted message's text and id. Field keeps the
 * stored property names as string constants. File paths live in a RealmList exposed as a plain
 * List.
 */
package ru.wz.android.chat.views.models;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * Create message or edit message model
 *
 */

@RealmClass
public class EditingMessage implements RealmModel {

	public interface Field {
		String TEXT = "text";
		String FILE_PATH = "filePaths";
		String AUDIO_PATH = "audioPath";
		String ORDER_ID = "orderId";
		String PARTNER_ID = "partnerId";
	}

	@Getter
	private int orderId;

	@Getter
	private int partnerId;

	@Getter
	@Setter
	private String text;

	/**
	 * Has no Lombok accessors; it is reached only through the list methods below.
	 */
	private RealmList<String> filePaths;

	@Getter
	@Setter
	private String audioPath;

	@Getter
	@Setter
	private String quoteText;

	@Getter
	@Setter
	private int quoteId;

	public EditingMessage() {
		filePaths = new RealmList<>();
	}

	public EditingMessage(int order_id, int partner_id) {
		filePaths = new RealmList<>();
		orderId = order_id;
		partnerId = partner_id;
	}

	/**
	 * Returns the live RealmList, not a copy, so changes made through it change this draft.
	 */
	public List<String> getFilePathsList() {
		return filePaths;
	}

	public void addFilePath(String filePath) {
		if (filePaths == null) {
			filePaths = new RealmList<>();
		}
		filePaths.add(filePath);
	}

	/**
	 * The identity check matters: clearing the draft's own list would empty it before addAll
	 * copied from it.
	 */
	public void setFilePathsList(List<String> list) {
		if (list == filePaths) {
			return;
		}
		filePaths.clear();
		filePaths.addAll(list);
	}

	@Override
	public String toString() {
		return "Text: " + text + "; Files: " + filePaths + "; Audio: " + audioPath + "; Quote: " + quoteText;
	}
}
