package fendefen.com.fotze.util;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import fendefen.com.fotze.Sample;

/**
 * Copies raw sample resources to fixed directories on external storage, registers them in the
 * media store and can make them the default ringtone or notification sound. The held Activity is
 * used both as a Context and for showing toasts.
 */
public class SampleManager {
	private Activity context;
	
	public SampleManager(Activity context) {
		this.context = context;
	}
	
	/**
	 * Saves a resource on the SD card
	 * @param resourceId the resource ID
	 * @param destinationFile the file on the SD card
	 * @return true in case of success, otherwise false
	 */
	private boolean saveOnCard(int resourceId, File destinationFile) {
		boolean success = false;
		InputStream in = null;
		OutputStream out = null;
		
		try {
			in = context.getBaseContext().getResources().openRawResource(resourceId);
			out = new BufferedOutputStream(new FileOutputStream(destinationFile));
			byte[] buffer = new byte[128];
			int read;
			
			// Stops at the first read that returns zero or -1. Only a return of -1 marks end of
			// stream, so a zero-byte read would end the copy early.
			while ((read = in.read(buffer)) > 0) {
				out.write(buffer, 0, read);
			}
			
			out.flush();
			// Set only after flush succeeds, so a failure anywhere before this leaves the result
			// false.
			success = true;
		} catch (FileNotFoundException e) {
			Log.e(getClass().getCanonicalName(), "File "+destinationFile+" does not exist", e);
		} catch (IOException e) {
			Log.e(getClass().getCanonicalName(), "Could not save resource on SD card", e);
		} finally {
			// Each stream is closed in its own try so that a failure closing the input still lets
			// the output be closed.
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				Log.e(getClass().getCanonicalName(), "Could not close stream", e);
			}
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				Log.e(getClass().getCanonicalName(), "Could not close stream", e);
			}
		}
		
		// A partly written file would block later saves, because of the exists check in the callers.
		if (!success) {
			destinationFile.delete();
		}
		
		return success;
	}
	
	/**
	 * Saves a sample as ringtone on the SD card and adds it to the media store
	 * @param sample the sample
	 * @return the media store URI if it was added, otherwise null
	 */
	public Uri saveAsRingtone(Sample sample) {
		Log.v(getClass().getCanonicalName(), "Saving " + sample.getName() + " as ringtone");
		
		int resourceId = sample.getResId();
		String ringtonesDir = "/sdcard/media/audio/ringtones/";
		// The file is named after the resource, because two samples may share a name; the sample
		// name is the title.
		String filename = context.getResources().getResourceEntryName(resourceId)+".ogg";
		
		File outputFile = new File(ringtonesDir, filename);
		File parentFile = outputFile.getParentFile();
		
		// The return value of mkdirs is not checked. If the directory cannot be created, the copy
		// fails with FileNotFoundException and the "could not save" toast is shown.
		if (!parentFile.exists()) {
			parentFile.mkdirs();
		}
		
		Uri newUri = null;
		
		// An existing file is never overwritten or inserted again; the media store row that was
		// added with it is returned instead.
		if (!outputFile.exists()) {
			boolean saveSucc = saveOnCard(resourceId, outputFile);
			if (saveSucc) {
				Uri outputUri = Uri.fromFile(outputFile);
				
				context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, outputUri));
				
				ContentValues values = new ContentValues();
					
				values.put(MediaStore.MediaColumns.DATA, outputFile.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE, sample.getName());
				values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/ogg");
				values.put(MediaStore.Audio.Media.ARTIST, "New Kids");
				// The row is flagged as usable for ringtone, notification and alarm, whatever
				// purpose it was saved for.
				values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
				values.put(MediaStore.Audio.Media.IS_ALARM, true);
				values.put(MediaStore.Audio.Media.IS_MUSIC, false);
					
				// Picks the internal or external audio table to match the path, so the inserted
				// row points at the file that was just written.
				Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(outputFile.getAbsolutePath());
					
				try {
					// Any failure is only logged; newUri then stays null and the toast below says
					// the sample could not be saved.
					newUri = context.getContentResolver().insert(contentUri, values);
				} catch (Exception e) {
					Log.e(getClass().getCanonicalName(), "Could not add file to media store", e);
				}
				
				Toast.makeText(context, (newUri != null ? "Saved ringtone " : "Could not save ringtone ")+sample.getName(), Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(context, "Could not save ringtone "+sample.getName(), Toast.LENGTH_SHORT).show();
			}
		} else {
			newUri = findInMediaStore(outputFile);
			Toast.makeText(context, "New default ringtone "+sample.getName(), Toast.LENGTH_SHORT).show();
		}
		
		return newUri;
	}
	
	/**
	 * Looks up the media store row of a file that was saved and added before
	 * @param file the file on the SD card
	 * @return the media store URI if a row was found, otherwise null
	 */
	private Uri findInMediaStore(File file) {
		Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
		Uri uri = null;
		Cursor cursor = context.getContentResolver().query(contentUri, new String[] { MediaStore.MediaColumns._ID },
				MediaStore.MediaColumns.DATA + "=?", new String[] { file.getAbsolutePath() }, null);
		
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				uri = ContentUris.withAppendedId(contentUri, cursor.getLong(0));
			}
			cursor.close();
		}
		
		return uri;
	}
	
	/**
	 * Sets a sample as default ringtone
	 * @param sample the sample to set as ringtone
	 */
	public void setAsRingtone(Sample sample) {
		// The file is saved and inserted first, because only its media store URI can be set as
		// the default.
		Uri newUri = saveAsRingtone(sample);
		Log.i(getClass().getCanonicalName(), "Setting " + sample.getName() + " as default ringtone");
		
		if (newUri != null) {
			setMediaAsRingtone(newUri);
		}
	}
	
	/**
	 * Sets a media as default ringtone
	 * @param ringtoneUri the ringtone URI
	 */
	public void setMediaAsRingtone(Uri ringtoneUri) {
		if (ringtoneUri != null) {
			// Changes the system-wide default ringtone. This needs the permission to write system
			// settings.
			RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, ringtoneUri);
			Log.i(getClass().getCanonicalName(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE).toString());
		} else {
			Log.e(getClass().getCanonicalName(), "Media URI is null");
		}
	}
	
	/**
	 * Saves a sample as notification on the SD card and adds it to the media store
	 * @param sample the sample
	 * @return the media store URI if it was added, otherwise null
	 */
	public Uri saveAsNotification(Sample sample) {
		Log.v(getClass().getCanonicalName(), "Saving " + sample.getName() + " as notification");
		
		int resourceId = sample.getResId();
		String notificationsDir = "/sdcard/media/audio/notifications/";
		String filename = context.getResources().getResourceEntryName(resourceId)+".ogg";
		
		File outputFile = new File(notificationsDir, filename);
		File parentFile = outputFile.getParentFile();
		
		if (!parentFile.exists()) {
			parentFile.mkdirs();
		}
		
		Uri newUri = null;
		
		// Same rules as saveAsRingtone: an existing file yields its media store row.
		if (!outputFile.exists()) {
			boolean saveSucc = saveOnCard(resourceId, outputFile);
			if (saveSucc) {
				Uri outputUri = Uri.fromFile(outputFile);
				
				context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, outputUri));
				
				ContentValues values = new ContentValues();
					
				values.put(MediaStore.MediaColumns.DATA, outputFile.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE, sample.getName());
				values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/ogg");
				values.put(MediaStore.Audio.Media.ARTIST, "Hank Moody Soundboard");
				values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
				values.put(MediaStore.Audio.Media.IS_ALARM, true);
				values.put(MediaStore.Audio.Media.IS_MUSIC, false);
					
				Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(outputFile.getAbsolutePath());
					
				try {
					newUri = context.getContentResolver().insert(contentUri, values);
				} catch (Exception e) {
					Log.e(getClass().getCanonicalName(), "Could not add file to media store", e);
				}
				
				Toast.makeText(context, (newUri != null ? "Saved notification " : "Could not save notification ")+sample.getName(), Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(context, "Could not save notification "+sample.getName(), Toast.LENGTH_SHORT).show();
			}
		} else {
			newUri = findInMediaStore(outputFile);
			Toast.makeText(context, "New default notification "+sample.getName(), Toast.LENGTH_SHORT).show();
		}
		
		return newUri;
	}
	
	/**
	 * Sets a sample as default notification
	 * @param sample the sample to set as notification
	 */
	public void setAsNotification(Sample sample) {
		Uri newUri = saveAsNotification(sample);
		Log.i(getClass().getCanonicalName(), "Setting " + sample.getName() + " as default notification");
		
		if (newUri != null) {
			setMediaAsNotification(newUri);
		}
	}
	
	/**
	 * Sets a media as default notification
	 * @param notificationUri the notification URI
	 */
	public void setMediaAsNotification(Uri notificationUri) {
		if (notificationUri != null) {
			// Changes the system-wide default notification sound. This needs the permission to
			// write system settings.
			RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, notificationUri);
			Log.i(getClass().getCanonicalName(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString());
		} else {
			Log.e(getClass().getCanonicalName(), "Media URI is null");
		}
	}
}
