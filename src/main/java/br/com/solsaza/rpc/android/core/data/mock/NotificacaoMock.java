/*
 * Produces a fixed list of nine sample notifications, so screens that list notifications can run
 * without a server query.
 */
package br.com.solsaza.rpc.android.core.data.mock;

import br.com.solsaza.rpc.android.core.data.vo.NotificacaoVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe Mock só para simular a consulta de um notificação.
 */
public class NotificacaoMock {

    public static List<NotificacaoVO> getListaNotificacao(){
        List<NotificacaoVO> lista = new ArrayList<>();

        // The index runs from 0 to 8. Titles, message suffixes and idNotificacao use i + 1, giving
        // 1 to 9, while every entry is unread and has cdNotificacao 0.
        for (int i = 0; i < 9; i++) {
            NotificacaoVO notificacaoVO = new NotificacaoVO();
            notificacaoVO.setTitulo("NotificacaoVO " + (i + 1));
            notificacaoVO.setMensagem("Lorem Ipsum é simplesmente uma simulação de texto da indústria tipográfica e de impressos, e vem sendo utilizado desde o século XVI, quando um impressor desconhecido "+ (i + 1));
            notificacaoVO.setData("00/00/0000");
            notificacaoVO.setAcao("comum");
            notificacaoVO.setCdNotificacao(0l);
            notificacaoVO.setLida(false);
            notificacaoVO.setIdNotificacao(i+1);
            lista.add(notificacaoVO);
        }

        return lista;
    }
}
