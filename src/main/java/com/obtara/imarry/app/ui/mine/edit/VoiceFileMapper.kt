/*
 * Writes a response body to the given voice file and returns that file, removing a partial file if
 * the copy fails.
 */
package com.obtara.imarry.app.ui.mine.edit

import io.reactivex.functions.Function
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import okhttp3.ResponseBody

internal class VoiceFileMapper(
    private val voiceFile: File
) : Function<ResponseBody, File> {
    override fun apply(responseBody: ResponseBody): File {
        val inputStream: InputStream = responseBody.byteStream()
        try {
            val fos = FileOutputStream(voiceFile)
            try {
                val buf = ByteArray(1024)
                var ch: Int
                // Copies in 1024-byte chunks, e.g. 2500 bytes are written as 1024, 1024 and 452;
                // read returns -1 at the end.
                while ((inputStream.read(buf).also { ch = it }) != -1) {
                    fos.write(buf, 0, ch)
                }
            } finally {
                // Closes the output before any delete or return.
                fos.close()
            }
        } catch (e: Exception) {
            // A failed copy deletes the incomplete file and rethrows the same exception.
            voiceFile.delete()
            throw e
        } finally {
            // The input stream is closed on success and failure alike.
            inputStream.close()
        }
        return voiceFile
    }
}
