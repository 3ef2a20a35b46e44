/*
 * Dumps a connected MIFARE Classic card into one byte array: the tag id comes first, then the
 * three data blocks of sectors 0 and 1, with the manufacturer block replaced by zeros. Two fixed
 * service values are exposed beside the dump. The caller must connect the MifareClassic before
 * calling iCP, which returns null when the card is not connected or a read fails.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.nfc.tech.MifareClassic;
import android.util.Log;

import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.utils.helper.AndroidUtil;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import org.apache.commons.lang.ArrayUtils;

public class MifareProdataVEMRecife {

  private final MifareClassic mif;
  private byte[] tagUidBE;
  private byte[] tagUidLE;
  private static final short idInsumoServico = 942;
  private static final int vlServico = 173;
  private static final byte[] DEFAULT_KEY_A = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
  private static final byte[] DEFAULT_KEY_B = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

  public String getSrnCard() {
    return String.valueOf(RecargaUtils.getInstance().getUID(mif));
  }


  /**
   * The tag id is read once here, so mif must be non-null; iCP later starts its output from
   * tagUidLE.
   */
  public MifareProdataVEMRecife(MifareClassic mif) {
    this.mif = mif;
    this.tagUidBE = this.mif.getTag().getId();
    ByteBuffer byteBuffer = ByteBuffer.wrap(tagUidBE);
    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
    tagUidLE = byteBuffer.array();
  }


  /**
   * Output length is the id length plus 96: for a 4-byte id, 4 + 2 sectors × 3 blocks × 16 bytes =
   * 100 bytes. A failed authentication throws a RuntimeException out of the method, while an
   * IOException from a read returns null.
   */
  public byte[] iCP() {

    if (mif == null || !mif.isConnected()) {
      return null;
    }
    byte[] data = ArrayUtils.addAll(null, tagUidLE);

    for (int i = 0; i < 2; i++) {
      try {
        if (mif.authenticateSectorWithKeyA(i, DEFAULT_KEY_A) || mif.authenticateSectorWithKeyA(i, DEFAULT_KEY_B)) {
          byte[] block = null;
          int firstBlock = mif.sectorToBlock(i);
          // Only the first three blocks of each sector are read, so the sector trailer is left
          // out.
          for (int j = firstBlock; j < firstBlock + 3; j++) {
            // Block 0 (manufacturer block) is replaced by zeros
            if (j == 0) {
              block = new byte[16];
              Arrays.fill(block, (byte) 0);
              data = ArrayUtils.addAll(data, block);
            } else {
              block = mif.readBlock(j);
              data = ArrayUtils.addAll(data, block);
              Log.d("NFC manual", "Sector: " + i + " Block: " + j + " : " + AndroidUtil.getInstance().bufferToHexaString(block, ""));
            }
          }
        } else {
          throw new RuntimeException("Não foi possível ler o cartão. Tente novamente");
        }
      } catch (IOException e) {
        Log.e("iCP", e.getMessage());
        return null;
      }

    }
    return data;

  }


  public short getIdInsumoServico() {
    return idInsumoServico;
  }

  public int getVlServico() {
    return vlServico;
  }
}
