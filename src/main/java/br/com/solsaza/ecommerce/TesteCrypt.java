/*
 * Checks that RSA key generation repeats from a fixed seed. main seeds a SHA1PRNG generator,
 * builds a 1024-bit key pair, prints the private key's encoding as hex, and then prints whether
 * that hex matches a stored string. getPrivateKey separately reads a PKCS#8 RSA private key from a
 * file. main2 prints the first int from the same seeded generator.
 */
package br.com.solsaza.ecommerce;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;

public class TesteCrypt {

	/**
	 * Reads the whole file named by keyfile into memory and turns it into an RSA private key; I/O
	 * and key-format errors pass to the caller through throws Exception.
	 */
	public static PrivateKey getPrivateKey(String keyfile) throws Exception {

		File f = new File(keyfile);
		FileInputStream fis = new FileInputStream(f);
		DataInputStream dis = new DataInputStream(fis);
		// The buffer is sized from the file's length, so readFully either fills it with the whole
		// file or throws EOFException if fewer bytes arrive.
		byte[] keyBytes = new byte[(int) f.length()];
		dis.readFully(keyBytes);
		dis.close();

		// create private key
		PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
		// generatePrivate accepts only RSA key bytes in PKCS#8 form; other bytes make it throw
		// InvalidKeySpecException.
		KeyFactory kf = KeyFactory.getInstance("RSA");
		return kf.generatePrivate(spec);
	}

	public static void main(String[] args) throws NoSuchAlgorithmException {

		SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
		// The seed is set before any output is drawn, so the generator's stream follows from this
		// value rather than from self-seeding.
		random.setSeed(1232);

		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		// Passing the seeded generator to the key generator ties the resulting key pair to that
		// seed.
		kpg.initialize(1024, random);
		KeyPair key = kpg.genKeyPair();
		byte[] privKey = key.getPrivate().getEncoded();
		StringBuffer sb = new StringBuffer();
		for (byte b : privKey) {
			// Integer.toHexString sign-extends each byte and pads nothing, so byte 0x30 gives
			// "30", byte -126 gives "ffffff82" and byte 2 gives "2"; the stored string below
			// matches only text built the same way.
			sb.append(Integer.toHexString(b));
		}

		System.out.println(sb.toString());

		// Prints true only when the fresh encoding, rendered as above, equals the stored text,
		// ignoring case.
		System.out
				.println("30ffffff8227621030d692affffff8648ffffff86fffffff7d111504ffffff8226030ffffff8225c2102ffffff81ffffff810ffffff9129ffffffc849ffffffaf17ffffff84ffffffddffffff8421666dffffffd8ffffff974e67ffffff99ffffffb7ffffff8324333fffffff6cffffffe72f472ffffffc1ffffffcaffffffdbffffffd94affffffb4ffffffa4fffffffc37774effffff9bcffffffca31ffffffaf24797effffffde3bffffff90ffffffc9ffffffc3ffffffd0ffffffbafffffffb44ffffffd4ffffffeb63ffffff9047ffffff9dffffffbd5effffff99fffffff4fffffff5ffffff88ffffffd6ffffffdcffffffcd756fffffffcf46fffffff9ffffffdd2effffff8477ffffff87ffffffacffffff84ffffff82ffffffeeffffff97ffffffbd1a684f786c6ffffffde623ffffff94ffffffd8ffffffdeffffff9effffffa7ffffffe3ffffffec75155c5297517ffffff92ffffffb5ffffffcaffffff9fffffffee4b69ffffff99486dffffffdafffffffaffffffb3ffffffe5ffffff991affffffd149231012ffffff81ffffff803dffffffa5ffffffb8ffffffe151fffffff27327ffffffff2ffffff8f4567e1affffffc5fffffff4ffffff89fffffff2ffffffafffffff94ffffffdaffffffc1ffffffcbffffff892ffffff92ffffffedffffffa0ffffffcf3dffffffbe71fffffff3757dffffff8730ffffffabffffffb93d1d412c581920ffffffbfffffffd01c1513ffffff8bffffffb95cffffffac46ffffffa010ffffff905d59ffffffa7ffffffe9ffffffb45effffffd778ffffff80ffffffe5ffffffcac5ffffffc4ffffffea5cffffffd2ffffffdafffffffbffffffbd2f64ffffffabfffffff876ffffffddffffffd0ffffff926ddffffffcc40fffffff44dffffffc7ffffff82ffffffe413ffffffbfffffffcd73ffffffd0ffffffdafffffff8ffffff8b25ffffff8557e1d4642ffffffa22ffffffda4ffffffff159ffffffc33bffffffc5ffffffe2ffffffceffffff93ffffffc943812410fffffff637ffffffa6ffffffbfffffffbf30ffffffe831717bffffffc755ffffffba24ffffff8b613bffffff9b777a6effffffd6ffffffb8ffffffa64affffffaa15fffffff6621dffffffbfffffffcd36372ffffffa02bffffffeb2d403affffffbc1232ffffffb222ffffffbb1b7634ffffffe62931ffffffdcffffffb2ffffffe7ffffffcdffffffcb4451ffffffd4ffffffc735ffffffa12410ffffff96ffffffee47ffffff94ffffff8cffffffc2ffffff884fffffffd7ffffff9cffffffb6ffffffbd66ffffffe2ffffffb11effffffbb3ffffffc6584fffffffddffffffcb46ffffffbc70644fffffff85ffffff901dffffff90ffffffc33ce763ff33ffffff87ffffffcd7ffffff8d27ffffff96fffffffcffffff9a16512142ffffffae5cffffffbbffffffe130ffffffe77317ffffffa8274c2affffffa92410ffffff8111ffffffad4cffffffe8fffffff9ffffffc74e5bfffffff2adffffff8b75ffffffaaffffffc6fffffffeffffffcb41ffffffb7ffffffa1ffffffb0ffffffd7ffffffbcfffffffc78ffffffeaffffffe86cffffff88ffffffb1ffffffc9ffffffee78ffffffa9ffffffdcffffffb3926ffffff807c9ffffffa8fffffff4ffffff80632a787bffffffdfffffffc123ffffffa92affffffcb722e7436ffffffcd3affffffe06effffffe12407e70ffffffda28ffffff99ffffff8f72ffffffd0ffffffa8ffffff89ffffff9211ffffffb3fffffffaffffff9f756628ffffffb066556a32ffffff9c6cffffffcb1f4dfffffffb4fffffff93652e19ffffffc6ffffffe7ffffffcaffffffc63a5e3f265f5b56431fffffff7463a3dfffffff9ffffff82ffffff98ffffffa6fffffffbffffffe839ffffffe4cffffffabfffffff744192406fffffffacffffffeaffffffe244ffffffc5fffffff9ffffff9f5341ffffffc9ffffffec5151afffffff8ffffffd72b70ffffffd2ffffff8c3ffffff9bffffff9dffffffb720ffffff8cffffff86ffffff896a58ffffffd4ffffffd3ffffffd4fffffff3ffffffe1ffffff963c13ffffff9b7066ffffffc524ffffffdfffffffb17ffffffa136fffffff37fffffffc939ffffffedffffff8d1effffffd2ffffffcaffffffd8ffffffedffffffef5bffffffccffffffb8"
						.equalsIgnoreCase(sb.toString()));

	}

	/**
	 * Prints the first int from a generator seeded with the same value as main, showing that the
	 * seed alone fixes the output.
	 */
	public static void main2(String[] args) throws NoSuchAlgorithmException {
		SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
		random.setSeed(1232);

		System.out.println(random.nextInt());
	}
}
