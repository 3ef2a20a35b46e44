/*
 * Collects TO, CC and BCC address strings for one outgoing message and turns them into
 * InternetAddress arrays on request; MailSender reads all three arrays each time it builds a
 * message. Strings added one at a time are stored unchecked and are only parsed when a getter
 * runs, so a malformed address surfaces when the message is built rather than when it is added.
 */
package br.com.solsaza.net.mail;

import java.util.ArrayList;
import java.util.List;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

public final class EmailRecipients {

    /**
     * Configuração de grupos de emails para o envio.
     */
    private List<String> listBCC;
    private List<String> listCC;
    private List<String> listTO;

    public EmailRecipients() {
        super();
        listBCC = new ArrayList<String>();
        listCC = new ArrayList<String>();
        listTO = new ArrayList<String>();
    }

    public void clearCC() {
        this.listCC.clear();
    }

    public void clearBCC() {
        this.listBCC.clear();
    }

    public void clearTO() {
        this.listTO.clear();
    }
    
    public void addCC(String e) {
        this.listCC.add(e);
    }

    public void addBcc(String e) {
        this.listBCC.add(e);
    }

    public void addTO(String e) {
        this.listTO.add(e);
    }

    /**
     * Splits a comma-separated list with InternetAddress.parse and stores only the bare address of
     * each entry, dropping any display name; if parsing throws, the exception is dropped and
     * nothing from that string is added.
     */
    public void addAllTO(String recipients ) {
		try {
			InternetAddress[] emails = InternetAddress.parse(recipients);
			for (InternetAddress e : emails) {
				listTO.add(e.getAddress());
			}
		} catch (AddressException e) {
		}
    }    
    
    /**
     * In all three getters the array has one slot per stored string, in insertion order, and a
     * string that InternetAddress rejects is printed to stderr while its slot stays null.
     */
    public InternetAddress[] getInternetAddressCC() {

        InternetAddress[] andress = new InternetAddress[listCC.size()];

        for (int i = 0; i < listCC.size(); i++) {
            try {
                andress[i] = new InternetAddress(listCC.get(i));
            } catch (AddressException e) {
                e.printStackTrace();
            }
        }

        return andress;
    }

    public InternetAddress[] getInternetAddressBCC() {

        InternetAddress[] andress = new InternetAddress[listBCC.size()];

        for (int i = 0; i < listBCC.size(); i++) {
            try {
                andress[i] = new InternetAddress(listBCC.get(i));
            } catch (AddressException e) {
                e.printStackTrace();
            }
        }

        return andress;
    }

    public InternetAddress[] getInternetAddressTO() {

        InternetAddress[] andress = new InternetAddress[listTO.size()];

        for (int i = 0; i < listTO.size(); i++) {
            try {
                andress[i] = new InternetAddress(listTO.get(i));
            } catch (AddressException e) {
                e.printStackTrace();
            }
        }
        return andress;
    }
}
