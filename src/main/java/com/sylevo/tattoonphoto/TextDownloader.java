/*
 * Fetches a URL with an HTTP GET and returns the body as a String, or null when anything fails.
 * download opens the connection, hands the buffered stream to readStream, and always disconnects
 * in its finally block; readStream drains the stream line by line and closes it.
 */
package com.sylevo.tattoonphoto;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class TextDownloader {
    private static final String TAG = TextDownloader.class.getSimpleName();

    /**
     * Decodes with the platform default charset and appends '\n' after each line, so CRLF endings
     * become LF and non-empty output ends with a newline; an IOException partway through returns
     * the text read so far.
     */
    private String readStream(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        String line;
        StringBuilder response = new StringBuilder();
        try {
            while ((line = reader.readLine()) != null) {
                response.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return response.toString();
    }

    public String download(String urlString) {
        HttpURLConnection urlConnection = null;
        // Stays null on every failure path, because it is only assigned after readStream returns.
        String response = null;
        try {
            URL url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            InputStream in = new BufferedInputStream(urlConnection.getInputStream());
            response = readStream(in);
        } catch (MalformedURLException e) {
            Log.e(TAG, "MalformedURLException: " + e.getMessage());
        } catch (ProtocolException e) {
            Log.e(TAG, "ProtocolException: " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "IOException: " + e.getMessage());
        } catch (Exception e) {
            // Also catches a ClassCastException, thrown when the URL does not open an HTTP
            // connection; it is logged and null is returned.
            Log.e(TAG, "Exception: " + e.getMessage());
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return response;
    }
}
