/*
 * Reads data blocks from a connected MIFARE Classic tag. iCP builds one byte buffer from the tag
 * UID and the first two sectors. leituraAplicacoes authenticates each requested application sector
 * with its own hex key and returns hex strings of those sectors keyed by list position. Both
 * methods need the tag to be connected first, and both return null on a read IOException.
 */
package br.com.solsaza.rpc.android.core.util;

import android.nfc.tech.MifareClassic;
import android.util.Log;

import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.utils.helper.AndroidUtil;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemotoAplicacoesChaveDTO;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemotoAplicacoesDadosDTO;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

public class MifareProdata {

    /**
     * Tried for each of the first two sectors in iCP.
     */
    private static final byte[] DEFAULT_KEY_A = new byte[]{0, 0, 0, 0, 0, 0}; // chave placeholder
    private static final byte[] DEFAULT_KEY_B = new byte[]{0, 0, 0, 0, 0, 0}; // chave placeholder
    private static final short idInsumoServico = 942;

    private final MifareClassic mif;
    private byte[] tagUidLE;
    private byte[] tagUidBE;

    public MifareProdata(MifareClassic mif) {
        this.mif = mif;
        this.tagUidBE = mif.getTag().getId();

        ByteBuffer bb = ByteBuffer.wrap(tagUidBE);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        tagUidLE = bb.array();

    }

    /**
     * Em cada setor, 4 blocos
     * Em cada bloco, 16 bytes
     *
     * @return buffer com o UID seguido dos blocos de dados dos 2 primeiros setores, ou null em caso de erro
     */
    public byte[] iCP() {

        if (mif == null || !mif.isConnected()) {
            return null;
        }

        byte[] buffer = null;

        // apenas os 2 primeiros setores são lidos
        int sectorCount = 2;

        byte[] token = {};
        // The buffer starts with the UID bytes, then 48 bytes per sector. For a 4-byte UID and two
        // sectors, the total is 4 + 96 = 100 bytes.
        buffer = ArrayUtils.addAll(token, tagUidLE);

        // percorre os setores e os seus blocos e pega os conteúdos. Se houver erro de leitura retorna null
        setor:
        for (int setor = 0; setor < sectorCount; ++setor) {
            try {
                boolean auth = mif.authenticateSectorWithKeyA(setor, DEFAULT_KEY_A);
                if (!auth) {
                    auth = mif.authenticateSectorWithKeyA(setor, DEFAULT_KEY_B);
                }

                if (auth) {
                    int block = 0;
                    int blockStartFrom = mif.sectorToBlock(setor);
                    // Only the first three blocks of a sector are read, and the trailer block is
                    // left out. Sector 0 gives blocks 0 to 2; sector 1 starts at block 4, giving
                    // blocks 4 to 6.
                    for (block = blockStartFrom; block < (blockStartFrom + 3); ++block) {
                        // The manufacturer block 0 is not read. Sixteen zero bytes take its place
                        // so the later offsets stay fixed.
                        if (block == 0) {
                            byte[] empty = new byte[16];
                            Arrays.fill(empty, (byte) 0);
                            buffer = ArrayUtils.addAll(buffer, empty);
                        } else {
                            byte[] b = mif.readBlock(block);
                            buffer = ArrayUtils.addAll(buffer, b);

                            Log.d("NFC manual", "Sector: "+setor+" Block: "+block+" : "+ AndroidUtil.getInstance().bufferToHexaString(b, ""));
                        }
                    }
                } else {
                    // This unchecked exception is not caught by the IOException handler, so a
                    // failed authentication reaches the caller instead of producing null.
                    throw new RuntimeException("Não foi possível ler o cartão. Tente novamente");
                }
            } catch (IOException e) {
                Log.e("iCP", e.getMessage());
                // Any IOException drops the partial data and ends the loop, so the method returns
                // null.
                buffer = null;
                break setor; // cai fora e seta o buffer como null
            }
        }

        return buffer;
    }

    public String getSrnCard()
    {
        return String.valueOf(RecargaUtils.getInstance().getUID(mif));
    }

    /**
     * Returns one entry per key, holding the first three blocks of that key's sector as hex.
     * Returns null if the tag is not connected or any read fails.
     */
    public HashMap<Long, ProdataPicRemotoAplicacoesDadosDTO> leituraAplicacoes(List<ProdataPicRemotoAplicacoesChaveDTO> keys)
    {

        if (mif == null || !mif.isConnected()) {
            return null;
        }

        HashMap<Long, ProdataPicRemotoAplicacoesDadosDTO> lletreDados = new HashMap<>();

        byte[] buffer = null;

        // percorre os setores das aplicações e os seus blocos e pega os conteúdos. Se houver erro de leitura retorna null
        setor:
        for (int i = 0; i < keys.size(); i++) {
            try {

                ProdataPicRemotoAplicacoesDadosDTO lletre = new ProdataPicRemotoAplicacoesDadosDTO();

                // Key B is tried first, then the same bytes as key A. The hex string is converted
                // to bytes for each attempt.
                boolean auth = mif.authenticateSectorWithKeyB(keys.get(i).setorAplicacao, AndroidUtil.getInstance().hexaStrToBuffer(keys.get(i).chave)); // Tente chave B
                if (!auth)
                    auth = mif.authenticateSectorWithKeyA(keys.get(i).setorAplicacao, AndroidUtil.getInstance().hexaStrToBuffer(keys.get(i).chave)); // Tente chave A

                if (auth) {
                    int block; // setor * 4 + (0 a 2), sem o bloco trailer
                    // The first block is the sector number times 4. For example, sector 3 reads
                    // blocks 12, 13 and 14.
                    int blockStartFrom = keys.get(i).setorAplicacao * 4;
                    for (block = blockStartFrom; block < ( (keys.get(i).setorAplicacao * 4) + 3); ++block)
                    {
                        if (block == 0) {
                            byte[] empty = new byte[16];
                            Arrays.fill(empty, (byte) 0);
                            buffer = ArrayUtils.addAll(buffer, empty);
                        } else {
                            byte[] b = mif.readBlock(block);
                            buffer = ArrayUtils.addAll(buffer, b);
                            String hex = AndroidUtil.getInstance().bufferToHexaString(b, "");
                            Log.d("NFC - leituraAplicacoes", "Sector: "+keys.get(i).setorAplicacao+" Block: "+block+" : " + hex);
                        }
                    }

                    lletre.setorAplicacao = keys.get(i).setorAplicacao;
                    lletre.codigoAplicacao = keys.get(i).codigoAplicacao;
                    lletre.leioutAplicacao = keys.get(i).leioutAplicacao;
                    // Because the buffer is reset after each entry, it holds only this key's three
                    // blocks: 48 bytes, or 96 hex characters.
                    lletre.buffer = AndroidUtil.getInstance().bufferToHexaString(buffer, "");

                    // Map keys are positions in the input list, not sector numbers. Entry 0 is the
                    // first key's data.
                    lletreDados.put((Long.valueOf(i)), lletre);
                    buffer = null;

                } else
                    throw new RuntimeException("Não foi possível ler o cartão. Tente novamente");
            } catch (IOException e) {
                Log.e("iCP", e.getMessage());
                // An IOException on any sector discards all entries gathered before it.
                lletreDados = null;
                break setor; // cai fora e seta o lletreDados como null
            }
        }

        return lletreDados;
    }

    public short getIdInsumoServico() {
        return idInsumoServico;
    }
}
