/*
 * Represents a polynomial over a GF(2^m) field as a coefficient array ordered from highest to
 * lowest degree. The constructor strips leading zeros, so the array length is always the degree
 * plus one. Addition XORs aligned coefficients. Monomial multiplication multiplies each
 * coefficient through the field and appends zeros. toString writes powers of the generator using
 * the field's log table. New results go through the constructor, so they keep the same normalised
 * form.
 */
package com.weldeza.ads;

/**
 * GF(2^m)有限域上的多项式
 *
 * */
public final class GenericGFPoly {

    public final GenericGF field;
    /**
     * Index 0 holds the highest-degree coefficient; after construction it is nonzero unless the
     * polynomial is exactly {0}, which is what isZero relies on.
     */
    public final int[] coefficients;

    /**
     * Input {0, 0, 5, 1} becomes {5, 1}, degree 1, and {0, 0} becomes {0}; the array is copied
     * only when leading zeros are removed, otherwise the caller's array is kept as is.
     */
    public GenericGFPoly(GenericGF field, int[] coefficients) {
        // 校验输入参数有效性
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // 处理多项式系数的简化逻辑
        // 如果系数长度大于1且最高次项系数为0，需要去除前导零
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // leading term重复前导零直到找到有效系数
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            // 如果所有系数都为0，返回单个0项多项式
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                // 复制非零系数部分数组
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients,
                        firstNonZero,
                        this.coefficients,
                        0,
                        this.coefficients.length);
            }
        } else {
            // 直接使用原始系数数组
            this.coefficients = coefficients;
        }
    }

    /**
     * @return degree of this polynomial
     */
    public int getDegree() {
        // The zero polynomial {0} reports degree 0, the same as a nonzero constant.
        return coefficients.length - 1;
    }

    /**
     * @return true iff this polynomial is the monomial "0"
     */
    public boolean isZero() {
        return coefficients[0] == 0;
    }

    /**
     * @return 指定次数的多项式系数
     */
    public int getCoefficient(int degree) {
        // 系数数组是按照由高到低次数存储的，需要进行转换
        return coefficients[coefficients.length - 1 - degree];
    }

    /**
     * Both operands must have equal fields; when either one is zero, the other object itself is
     * returned rather than a copy.
     */
    public GenericGFPoly addOrSubtract(GenericGFPoly other) {
        // 检查两个多项式是否属于同一个有限域
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // 如果任一多项式为零，则返回另一个多项式
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }

        // 获取两个多项式的系数数组
        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        // 确保smallerCoefficients是较小的多项式
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }

        // 创建存储结果的数组
        int[] sumDiff = new int[largerCoefficients.length];
        // 计算长度差
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        // 直接复制较大多项式的前部系数（这些系数在较小多项式中没有对应项）
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

        // 对重叠部分进行异或操作（在GF(2^m)中，加法和减法都是异或操作）
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            // For this = {1, 2, 3} and other = {4, 5}, lengthDiff is 1, the first entry is 1, and
            // the overlap gives 2^4 = 6 and 3^5 = 6, so the result is {1, 6, 6}.
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }

        // 返回结果多项式
        return new GenericGFPoly(field, sumDiff);
    }

    // 将多项式与一个单项式相乘，degree 表示单项式的次数，coefficient 表示单项式的系数
    public GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        // 如果 coefficient 为 0，返回 field 的零多项式
        if (coefficient == 0) {
            // A zero coefficient returns the field's shared zero polynomial instead of building an
            // all-zero array.
            return field.zero;
        }
        // 获取当前多项式的系数数组的长度
        final int size = coefficients.length;
        // 创建一个新的系数数组，长度为 size + degree
        int[] product = new int[size + degree];
        // 遍历当前多项式的系数数组，将每个系数乘以 coefficient，并存储到新的系数数组中
        for (int i = 0; i < size; i++) {
            // The last degree entries of product stay 0, so {a, b} times c·x^2 becomes {a·c, b·c,
            // 0, 0}, which is a shift up by the monomial's degree.
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        // 返回一个新的多项式，其系数数组为 product
        return new GenericGFPoly(field, product);
    }


    /**
     * 生成多项式的字符串表示
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(8 * getDegree());
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                // 处理系数符号和格式
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                // A coefficient is written only for the constant term or when it is not 1, as its
                // log-table exponent: exponent 0 prints 1, exponent 1 prints a, and larger
                // exponents print the number; degree 1 prints x, and higher degrees print just the
                // degree number.
                if (degree == 0 || coefficient != 1) {
                    // 查对数表得到 α 的幂次
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
