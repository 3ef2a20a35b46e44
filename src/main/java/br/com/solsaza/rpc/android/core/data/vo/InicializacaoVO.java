/*
 * Wraps a startup response in a Parcelable so it can be written to and read from a Parcel. The
 * response lives in a static field, so every instance reads and writes the same value.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.solsaza.mobileserver.dto.InicializacaoResponse;

public class InicializacaoVO implements Parcelable {

    private static InicializacaoResponse inicializacaoResponse;

    /**
     * Assigns the static field from carregarDadosInicializacao, which returns null, so each
     * no-argument construction resets the shared response to null for all instances.
     */
    public InicializacaoVO() {
        this.inicializacaoResponse = carregarDadosInicializacao();
    }

    public InicializacaoResponse getInicializacaoResponse() {
        return inicializacaoResponse;
    }

    public static void setInicializacaoResponse(InicializacaoResponse inicializacaoResponseParam) {
        inicializacaoResponse = inicializacaoResponseParam;
    }

    /**
     * Reading a parcel also overwrites the shared static value for every existing instance.
     */
    protected InicializacaoVO(Parcel in) {
        inicializacaoResponse = (InicializacaoResponse) in.readValue(InicializacaoResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(inicializacaoResponse);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<InicializacaoVO> CREATOR = new Parcelable.Creator<InicializacaoVO>() {
        @Override
        public InicializacaoVO createFromParcel(Parcel in) {
            return new InicializacaoVO(in);
        }

        @Override
        public InicializacaoVO[] newArray(int size) {
            return new InicializacaoVO[size];
        }
    };


    public InicializacaoResponse carregarDadosInicializacao()  {
        return null;
    }

}
