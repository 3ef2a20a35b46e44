/*
 * Carries login credentials, a name and a login type, normalizing email to trimmed lower case and
 * password to trimmed text both when they are set and when they are read. It implements Parcelable
 * so it can cross Android component boundaries. writeToParcel and the protected Parcel constructor
 * must keep the same field order, and the enum travels as its ordinal.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.solsaza.rpc.android.core.data.enums.TipoLoginEnum;

public class LoginVO implements Parcelable {

    public static final Creator<LoginVO> CREATOR = new Creator<LoginVO>() {
        @Override
        public LoginVO createFromParcel(Parcel in) {
            return new LoginVO(in);
        }

        @Override
        public LoginVO[] newArray(int size) {
            return new LoginVO[size];
        }
    };
    private String email;
    private String password;
    private String nome;
    private TipoLoginEnum tipoLoginEnum;

    public LoginVO() {
    }

    public LoginVO(String email, String password) {
        // Null becomes an empty string; for example " ABC " is stored as "abc".
        this.email = email == null ? "" : email.trim().toLowerCase();
        this.password = password == null ? "" : password.trim();
    }

    public String getEmail() {
        // Normalizes again on read because values assigned by the Parcel constructor skip the
        // setter's cleanup.
        return email.trim().toLowerCase();
    }

    public void setEmail(String email) {
        this.email = email == null ? "" : email.trim().toLowerCase();
    }

    public String getPassword() {
        return password.trim();
    }

    public void setPassword(String password) {
        this.password = password == null ? "" : password.trim();
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public TipoLoginEnum getTipoLoginEnum() {
        return tipoLoginEnum;
    }

    public void setTipoLoginEnum(TipoLoginEnum tipoLoginEnum) {
        this.tipoLoginEnum = tipoLoginEnum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(password);
        dest.writeString(nome);
        // -1 marks a null type and any other value is an ordinal, so reordering TipoLoginEnum
        // constants changes what previously written parcels decode to.
        dest.writeInt(tipoLoginEnum == null ? -1 : tipoLoginEnum.ordinal());
    }

    protected LoginVO(Parcel in) {
        email = in.readString();
        password = in.readString();
        nome = in.readString();
        int tmpTipoLoginEnum = in.readInt();
        tipoLoginEnum = tmpTipoLoginEnum == -1 ? null : TipoLoginEnum.values()[tmpTipoLoginEnum];
    }

    @Override
    public String toString() {
        return "LoginVO{" +
                "email='" + email + '\'' +
                ", password='" + password + '\'' +
                ", nome='" + nome + '\'' +
                ", tipoLoginEnum=" + tipoLoginEnum +
                '}';
    }
}
